/*
 * Holds the expire-year change callback and hands each TextFieldValue it is invoked with straight
 * to that callback.
 */
package mobile.banking.presentation.transfer.card.ui.confirm

import androidx.compose.ui.text.input.TextFieldValue

private class CardTransferConfirmScreenExpireYearLambda(
    private val onExpireYearChanged: (TextFieldValue) -> Unit,
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        onExpireYearChanged(it)
    }
}
