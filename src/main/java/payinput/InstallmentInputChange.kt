package payinput

import androidx.compose.ui.text.input.TextFieldValue
import loan.payment.ui.LoanPayInstallmentUiModel

/**
 * A change of one of the loan installment form's inputs (app.ui.sheet.ScreenContentLambda kind 3):
 * [field] 0 is the amount, 1 the satchel note (its description), 2 the satchel code (its title);
 * the click handler gets the form's model with that field changed.
 */
class InstallmentInputChange(
    private val onClick: Function1<*, *>,
    private val uiModel: LoanPayInstallmentUiModel,
    private val field: Int,
) : (TextFieldValue) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: TextFieldValue) {
        val changed = when (field) {
            0 -> uiModel.copy(amount = value)
            1 -> uiModel.copy(satchelDescription = value)
            else -> uiModel.copy(satchelTitle = value)
        }
        (onClick as (Any?) -> Any?).invoke(changed)
    }
}
