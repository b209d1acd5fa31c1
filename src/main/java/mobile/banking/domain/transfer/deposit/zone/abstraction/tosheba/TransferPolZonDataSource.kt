/*
 * Declares the suspending inquiry and confirm policy checks for Pol requests, both taking the same
 * request entity and returning a ZonePolicyResult.
 */
package mobile.banking.domain.transfer.deposit.zone.abstraction.tosheba

import mobile.core.model.transfer.deposit.tosheba.PolRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult

interface TransferPolZonDataSource {
    suspend fun polInquiryPolicy(requestDomainEntity: PolRequestDomainEntity): ZonePolicyResult
    suspend fun polConfirmPolicy(requestDomainEntity: PolRequestDomainEntity): ZonePolicyResult
}
