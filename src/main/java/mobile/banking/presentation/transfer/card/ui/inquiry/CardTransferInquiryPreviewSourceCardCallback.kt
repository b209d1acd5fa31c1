/*
 * Stateless singleton that accepts a SourceCardResponseDomainModel and discards it, because its
 * invoke body is empty.
 */
package mobile.banking.presentation.transfer.card.ui.inquiry

import mobile.core.model.card.common.SourceCardResponseDomainModel

private object CardTransferInquiryPreviewSourceCardCallback : (SourceCardResponseDomainModel) -> Unit {
    override fun invoke(card: SourceCardResponseDomainModel) {

    }
}
