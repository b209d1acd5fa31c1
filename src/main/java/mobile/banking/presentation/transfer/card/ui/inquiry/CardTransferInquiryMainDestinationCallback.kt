/*
 * Passes each Int state unchanged to the wrapped handler; no range checking happens here.
 */
package mobile.banking.presentation.transfer.card.ui.inquiry

private class CardTransferInquiryMainDestinationCallback(
    private val onMainDestinationStateChanged: (Int) -> Unit,
) : (Int) -> Unit {
    override fun invoke(state: Int) = onMainDestinationStateChanged(state)
}
