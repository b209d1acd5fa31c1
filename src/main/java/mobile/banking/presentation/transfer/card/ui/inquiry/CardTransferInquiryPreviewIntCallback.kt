/*
 * Stateless singleton that accepts an Int and ignores it, so invoking has no effect.
 */
package mobile.banking.presentation.transfer.card.ui.inquiry

private object CardTransferInquiryPreviewIntCallback : (Int) -> Unit {
    override fun invoke(state: Int) {

    }
}
