/*
 * Declares the suspending policy checks for deposit-to-deposit transfers: inquiry and DraroNor on
 * a plain request, and confirm and OTP on scheduled requests. Each returns a ZonePolicyResult.
 */
package mobile.banking.domain.transfer.deposit.zone.abstraction.todeposit

import mobile.core.model.transfer.deposit.todeposit.DepositToDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult

interface TransferDepositToDepositZoneDataSource {
    suspend fun depositToDepositInquiryPolicy(requestDomainEntity: DepositToDepositRequestDomainEntity): ZonePolicyResult
    suspend fun depositToDraroNorPolicy(confirmRequestEntity: DepositToDepositRequestDomainEntity): ZonePolicyResult
    suspend fun depositToDepositScheduledConfirmPolicy(confirmRequestEntity: ScheduledDepositRequestDomainEntity): ZonePolicyResult
    /**
     * Same signature as depositToDepositScheduledOTPPolicy in TransferDepositOTPZoneDataSource, so
     * a class implementing both interfaces satisfies both with one override.
     */
    suspend fun depositToDepositScheduledOTPPolicy(scheduledOTPRequestEntity: ScheduledOTPTransferRequestDomainEntity): ZonePolicyResult
}
