/*
 * Declares the inquiry and confirm policy checks for MellaRel transfers; both take one request
 * type, imported under the alias CardToIbanRequestDomainEntity, and return ZonePolicyResult.
 */
package mobile.banking.domain.transfer.card.zone.abstraction.tosheba

import mobile.core.model.transfer.card.tosheba.MellaRelRequestDomainEntity as CardToIbanRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult

interface MellaRelTransferZoneDataSource {
    suspend fun mellaRelInquiryPolicy(mellaRelInquiryRequestDomainEntity: CardToIbanRequestDomainEntity): ZonePolicyResult
    suspend fun mellaRelConfirmPolicy(mellaRelConfirmRequestDomainEntity: CardToIbanRequestDomainEntity): ZonePolicyResult
}
