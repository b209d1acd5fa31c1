package card.owner

import app.cheque2.DigitalChequeIssueRepository
import mobile.banking.data.card.inquiryname.api.abstraction.InquiryCardOwnerNameApiService
import mobile.core.model.card.inquiryname.InquiryCardOwnerNameRequestDomainEntity

class CardOwnerNameQueryFlow(
    private val source: DigitalChequeIssueRepository,
    private val request: InquiryCardOwnerNameRequestDomainEntity
) {
    /**
     * Sends the request with the source's headers; the untyped result is returned as is to the
     * caller.
     */
    suspend operator fun invoke(): Any =
        (source.service as InquiryCardOwnerNameApiService).getCardOwnerName(source.buildHeaders(), request)
}
