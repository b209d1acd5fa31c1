/*
 * Function object that forwards every no-argument invoke to the stored event-sent callback.
 */
package mobile.banking.presentation.transfer.card.ui.confirm

private class CardTransferConfirmScreenEventSentLambda(
    private val onEventSent: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEventSent()
    }
}
