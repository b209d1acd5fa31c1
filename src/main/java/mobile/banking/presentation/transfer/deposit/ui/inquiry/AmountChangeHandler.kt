/*
 * Wraps an amount callback as a function object that passes each new TextFieldValue straight
 * through unchanged.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

import androidx.compose.ui.text.input.TextFieldValue

private class AmountChangeHandler(
    private val onAmountChanged: (TextFieldValue) -> Unit,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) = onAmountChanged(value)
}
