/*
 * Singleton function object whose invoke receives a TextFieldValue and does nothing with it.
 */
package mobile.banking.presentation.transfer.card.ui.confirm

import androidx.compose.ui.text.input.TextFieldValue

private object CardTransferConfirmScreenPreviewLambda3 : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {}
}
