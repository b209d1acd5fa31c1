package mobile.banking.domain.transfer.deposit.zone.abstraction.tosheba

import mobile.banking.data.transfer.deposit.model.tosheba.PolRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult

/**
 * Inquiry and confirm checks for Pol transfers. Both stages take the same request type.
 */
interface TransferPolZonDataSource {
    suspend fun polInquiryPolicy(requestDomainEntity: PolRequestDomainEntity): ZonePolicyResult
    suspend fun polConfirmPolicy(requestDomainEntity: PolRequestDomainEntity): ZonePolicyResult
}
