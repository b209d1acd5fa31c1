/*
 * Renders a charge-amount picker as a SelectField. The field shows the chosen amount, or a hint in
 * placeholder colour when none is chosen, and passes taps to the caller's onClick. A second
 * overload takes the spacing as a plain Float plus a Composer and flag, and routes the call to the
 * first overload.
 */
package app.composables

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.ui.widgets.SelectField
import mob.banking.android.R

object ChargeAmountComposables {

    /**
     * Title and hint default to string resources, so the defaults are read in the calling
     * composition. size sets the gap between title and value, and the field never gets shorter
     * than Dimens.dimen20Alt.
     */
    @Composable
    fun selectChargeAmount(
        modifier: Modifier,
        title: String = stringResource(R.string.charge_Type2),
        size: Dp = DimenDp.dimen10Alt,
        hint: String = stringResource(R.string.choose),
        amount: String?,
        onClick: () -> Unit
    ) {
        // A single test on amount picks both text and colour: a null or empty amount shows the
        // hint in placeholderText, while an amount of 5000 shows 5000 in primaryText.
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

    /**
     * selectChargeAmount in the compiled shape RecomposeUpdater (its restart lambda) calls with every
     * argument given: the spacing as dp, the caller's composer and its changed flags.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun selectChargeAmount(
        modifier: Modifier, title: String, size: Float, hint: String, amount: String?, onClick: () -> Unit,
        composer: Composer, changed: Int,
    ) {
        // The Float spacing becomes dp here (12f becomes 12.dp). The lambda is then invoked
        // through a (Composer, Int) cast with the given composer and a fixed 1, whatever changed
        // holds.
        val body: @Composable () -> Unit = { selectChargeAmount(modifier, title, size.dp, hint, amount, onClick) }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
