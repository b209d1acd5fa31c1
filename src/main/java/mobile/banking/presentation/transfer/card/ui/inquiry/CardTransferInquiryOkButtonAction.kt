/*
 * Runs the wrapped OK button handler once per call, adding no checks.
 */
package mobile.banking.presentation.transfer.card.ui.inquiry

private class CardTransferInquiryOkButtonAction(
    private val onOkButtonClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() = onOkButtonClicked()
}
