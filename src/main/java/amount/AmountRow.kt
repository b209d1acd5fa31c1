package amount

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import mob.banking.android.R
import rows.SelectorRow

/**
 * The tappable amount row (ChargeScreenLambda's charge amount), called in its compiled form: the
 * formatted amount (empty while none is chosen); a tap runs [onClick] (the caller opens the amount
 * choice). It is the selector row without an icon, titled the credit amount unless the caller
 * gives a title.
 */
object AmountRow {

    fun show(
        modifier: Modifier, title: String?, elevation: Float, titleColor: Color?, amount: String?,
        onClick: () -> Unit, composer: Composer, changed: Int,
    ) {
        SelectorRow.show(modifier, title, elevation, titleColor, amount, null, onClick, composer, changed, R.string.charge_Type2)
    }
}
