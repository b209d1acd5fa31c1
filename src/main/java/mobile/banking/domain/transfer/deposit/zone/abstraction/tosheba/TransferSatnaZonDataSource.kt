/*
 * Declares the suspending inquiry and confirm policy checks for Satna requests, both taking the
 * same request entity and returning a ZonePolicyResult.
 */
package mobile.banking.domain.transfer.deposit.zone.abstraction.tosheba

import mobile.core.model.transfer.deposit.tosheba.SatnaRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult

interface TransferSatnaZonDataSource {
    suspend fun satnaInquiryPolicy(requestDomainEntity: SatnaRequestDomainEntity): ZonePolicyResult
    suspend fun satnaConfirmPolicy(requestDomainEntity: SatnaRequestDomainEntity): ZonePolicyResult

}
