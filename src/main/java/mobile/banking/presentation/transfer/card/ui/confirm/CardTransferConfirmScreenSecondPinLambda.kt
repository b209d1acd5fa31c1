/*
 * Function object holding the second-pin change callback, so each invoke hands the TextFieldValue
 * straight to that callback.
 */
package mobile.banking.presentation.transfer.card.ui.confirm

import androidx.compose.ui.text.input.TextFieldValue

private class CardTransferConfirmScreenSecondPinLambda(
    private val onSecondPinChanged: (TextFieldValue) -> Unit,
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        onSecondPinChanged(it)
    }
}
