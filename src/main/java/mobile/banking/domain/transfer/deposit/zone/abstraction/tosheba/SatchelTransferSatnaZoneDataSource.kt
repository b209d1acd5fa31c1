/*
 * Declares the suspending inquiry and confirm policy checks for Satchel Satna requests, both
 * taking the same request entity and returning a ZonePolicyResult.
 */
package mobile.banking.domain.transfer.deposit.zone.abstraction.tosheba

import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult

interface SatchelTransferSatnaZoneDataSource {
    suspend fun satchelSatnaInquiryPolicy(requestDomainEntity: SatchelSatnaRequestDomainEntity): ZonePolicyResult
    suspend fun satchelSatnaConfirmPolicy(requestDomainEntity: SatchelSatnaRequestDomainEntity): ZonePolicyResult

}
