/*
 * Suspend contract for looking up a card's owner name from request headers and a domain request,
 * returning a domain response.
 */
package mobile.banking.data.card.inquiryname.api.abstraction

import mobile.core.model.card.inquiryname.InquiryCardOwnerNameRequestDomainEntity
import mobile.core.model.card.inquiryname.InquiryCardOwnerNameResponseDomainEntity

interface InquiryCardOwnerNameApiService {
    suspend fun getCardOwnerName(headers: Map<String, String>, request: InquiryCardOwnerNameRequestDomainEntity): InquiryCardOwnerNameResponseDomainEntity
}
