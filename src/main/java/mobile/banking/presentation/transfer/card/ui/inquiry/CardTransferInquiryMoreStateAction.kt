/*
 * Calls the wrapped more-state handler once per invocation, adding no logic.
 */
package mobile.banking.presentation.transfer.card.ui.inquiry

private class CardTransferInquiryMoreStateAction(
    private val onMoreStateChanged: () -> Unit,
) : () -> Unit {
    override fun invoke() = onMoreStateChanged()
}
