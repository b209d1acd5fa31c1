/*
 * Declares the contract for checking an owner-name inquiry request and returning a zone policy
 * result for it.
 */
package mobile.banking.domain.card.inquiryname.zone.abstraction

import mobile.core.model.card.inquiryname.InquiryCardOwnerNameRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult

interface InquiryCardOwnerNameValidation {
    suspend fun getCardOwnerNamePolicy(requestDomainEntity: InquiryCardOwnerNameRequestDomainEntity): ZonePolicyResult
}
