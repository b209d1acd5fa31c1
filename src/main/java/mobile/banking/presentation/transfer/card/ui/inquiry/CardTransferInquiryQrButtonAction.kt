/*
 * Runs the wrapped QR button handler once per call, with no extra logic.
 */
package mobile.banking.presentation.transfer.card.ui.inquiry

private class CardTransferInquiryQrButtonAction(
    private val onQRButtonClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() = onQRButtonClicked()
}
