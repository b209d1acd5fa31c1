/*
 * Draws the deposit-type select field. It shows the chosen value, or a placeholder when nothing is
 * chosen, with a deposit icon and a click handler from the caller. The title, placeholder and icon
 * defaults come from app resources.
 */
package mobile.banking.compose.widgets.selectcomponent

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import app.theme.Colors
import app.theme.DimenDp
import app.theme.Dimens
import app.ui.widgets.SelectField
import mob.banking.android.R

/**
 * value may be null, and a null or empty value both mean nothing has been chosen.
 */
@Composable
fun JCSelectDepositType(
    modifier: Modifier = Modifier,
    title: String = stringResource(id = R.string.deposit_Type),
    titleSize: Dp = DimenDp.dimen10Alt,
    hintValue: String = stringResource(id = R.string.choose),
    value: String?,
    iconId: Painter = painterResource(
        id = R.drawable.ic_deposit_transfer2
    ),
    onClick: () -> Unit
) {
    // For example, value = "" shows hintValue in the secondary colour, while value = "X" shows "X"
    // in the primary colour. defaultMinSize lets the field grow taller than selectFieldHeight but
    // never shorter.
    SelectField(
        modifier = modifier.defaultMinSize(minHeight = Dimens.selectFieldHeight),
        title = title,
        titleSpacing = titleSize,
        value = if (value.isNullOrEmpty()) hintValue else value,
        fontWeight = FontWeight.Bold,
        valueColor = if (value.isNullOrEmpty()) Colors.secondaryText else Colors.primaryText,
        icon = iconId,
        onClick = onClick
    )
}
