/*
 * Applies a text-field edit to a copy of the loan installment UI state, with kind choosing which
 * field changes, and passes the copy to next.
 */
package app.presentation.loanpay

import androidx.compose.ui.text.input.TextFieldValue
import loan.payment.ui.LoanPayInstallmentUiModel

// kind selects the field to update: 0 amount, 1 satchel title, otherwise satchel expiration date
class FieldUpdateHandler(
    val next: (LoanPayInstallmentUiModel) -> Unit,
    val state: LoanPayInstallmentUiModel,
    val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Any value that is not a TextFieldValue throws ClassCastException.
        val updatedValue = value as TextFieldValue
        when (kind) {
            0 -> {
                next(state.copy(amount = updatedValue))
            }

            1 -> {
                // Edits longer than 30 characters never reach next, so the field keeps its old
                // value; amount has no such limit.
                if (updatedValue.text.length <= 30) {
                    next(state.copy(satchelTitle = updatedValue))
                }
            }

            else -> {
                if (updatedValue.text.length <= 30) {
                    next(state.copy(satchelExpirationDate = updatedValue.text))
                }
            }
        }
    }
}
