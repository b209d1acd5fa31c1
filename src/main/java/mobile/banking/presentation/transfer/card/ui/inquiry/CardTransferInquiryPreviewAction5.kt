/*
 * Stateless singleton whose invoke body is empty, so calls do nothing.
 */
package mobile.banking.presentation.transfer.card.ui.inquiry

private object CardTransferInquiryPreviewAction5 : () -> Unit {
    override fun invoke() {

    }
}
