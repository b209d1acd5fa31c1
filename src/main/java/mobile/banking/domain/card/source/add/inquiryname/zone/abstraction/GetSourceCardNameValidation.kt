/*
 * Contract for checking a source-card name request before it is sent, giving back a
 * ZonePolicyResult.
 */
package mobile.banking.domain.card.source.add.inquiryname.zone.abstraction

import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult

interface GetSourceCardNameValidation {

    suspend fun getSourceCardNamePolicy(requestDomainEntity: SourceCardNameRequestDomainEntity):ZonePolicyResult
}
