/*
 * Declares the suspending inquiry and confirm policy checks for deposit-to-digital transfers, both
 * taking the same request entity and returning a ZonePolicyResult.
 */
package mobile.banking.domain.transfer.deposit.zone.abstraction.todigital

import mobile.core.model.transfer.deposit.todigital.DepositToDigitalRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult

interface TransferDepositToDigitalZoneDataSource {
    suspend fun depositToDigitalInquiryPolicy(requestDomainEntity: DepositToDigitalRequestDomainEntity): ZonePolicyResult
    suspend fun depositToDigitalConfirmPolicy(confirmRequestEntity: DepositToDigitalRequestDomainEntity): ZonePolicyResult
}
