/*
 * Holds the expire-month change callback and forwards each TextFieldValue it is invoked with to
 * that callback, unmodified.
 */
package mobile.banking.presentation.transfer.card.ui.confirm

import androidx.compose.ui.text.input.TextFieldValue

private class CardTransferConfirmScreenExpireMonthLambda(
    private val onExpireMonthChanged: (TextFieldValue) -> Unit,
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        onExpireMonthChanged(it)
    }
}
