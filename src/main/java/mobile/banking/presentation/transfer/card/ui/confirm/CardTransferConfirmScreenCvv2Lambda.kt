/*
 * Adapts the CVV2 change callback into a function object, so each invoke passes the received
 * TextFieldValue to it unchanged.
 */
package mobile.banking.presentation.transfer.card.ui.confirm

import androidx.compose.ui.text.input.TextFieldValue

private class CardTransferConfirmScreenCvv2Lambda(
    private val onCVV2Changed: (TextFieldValue) -> Unit,
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        onCVV2Changed(it)
    }
}
