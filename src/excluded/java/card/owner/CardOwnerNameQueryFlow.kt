package card.owner

import app.cheque2.DigitalChequeIssueRepository
import mobile.core.model.card.inquiryname.InquiryCardOwnerNameRequestDomainEntity

class CardOwnerNameQueryFlow(
    private val source: DigitalChequeIssueRepository,
    private val request: InquiryCardOwnerNameRequestDomainEntity
) {
    /**
     * Sends the request with the source's request map; the untyped result is returned as is to the
     * caller.
     */
    suspend operator fun invoke(): Any =
        source.apiService.api.query(source.buildRequestMap(), request)
}
