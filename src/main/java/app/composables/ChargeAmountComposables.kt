package app.composables

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.ui.widgets.SelectField
import mob.banking.android.R

/**
 * Compose helpers for the charge amount picker field.
 */
object ChargeAmountComposables {

    @Composable
    fun selectChargeAmount(
        modifier: Modifier,
        title: String = stringResource(R.string.charge_Type2),
        size: Dp = DimenDp.dimen10Alt,
        hint: String = stringResource(R.string.choose),
        amount: String?,
        onClick: () -> Unit
    ) {
        SelectField(
            modifier = modifier.defaultMinSize(
                minHeight = Dimens.dimen20Alt
            ),
            title = title,
            titleSpacing = size,
            value = if (!amount.isNullOrEmpty()) amount else hint,
            fontWeight = FontWeight.Medium,
            valueColor = if (!amount.isNullOrEmpty()) Colors2.primaryText else Colors2.placeholderText,
            onClick = { onClick() }
        )
    }

}
