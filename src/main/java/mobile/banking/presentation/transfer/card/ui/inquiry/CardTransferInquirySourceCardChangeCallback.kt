/*
 * Forwards each SourceCardResponseDomainModel unchanged to the wrapped handler, which must cope
 * with any card passed in.
 */
package mobile.banking.presentation.transfer.card.ui.inquiry

import mobile.core.model.card.common.SourceCardResponseDomainModel

private class CardTransferInquirySourceCardChangeCallback(
    private val onSourceCardChanged: (SourceCardResponseDomainModel) -> Unit,
) : (SourceCardResponseDomainModel) -> Unit {
    override fun invoke(card: SourceCardResponseDomainModel) = onSourceCardChanged(card)
}
