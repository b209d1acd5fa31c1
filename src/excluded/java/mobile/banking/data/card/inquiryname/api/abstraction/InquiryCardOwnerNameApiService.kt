package mobile.banking.data.card.inquiryname.api.abstraction

import mobile.banking.data.card.inquiryname.model.InquiryCardOwnerNameRequestDomainEntity
import mobile.banking.data.card.inquiryname.model.InquiryCardOwnerNameResponseDomainEntity

/**
 * Looks up the owner name of a card, sending caller-supplied headers with the request.
 */
interface InquiryCardOwnerNameApiService {
    suspend fun getCardOwnerName(headers: Map<String, String>, request: InquiryCardOwnerNameRequestDomainEntity): InquiryCardOwnerNameResponseDomainEntity
}
