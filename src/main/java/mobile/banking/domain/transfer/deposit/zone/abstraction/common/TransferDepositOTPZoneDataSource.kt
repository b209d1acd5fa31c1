/*
 * Declares the suspending zone-policy checks for OTP steps of several transfer kinds: Pol, a
 * general OTP transfer, and scheduled Paya and deposit-to-deposit transfers. Each check takes its
 * request entity and returns a ZonePolicyResult, so callers must invoke them from a coroutine.
 */
package mobile.banking.domain.transfer.deposit.zone.abstraction.common

import mobile.core.model.transfer.deposit.common.OTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolOTPTransferRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult

interface TransferDepositOTPZoneDataSource {
    suspend fun polTransferOTP(requestDomainEntity: PolOTPTransferRequestDomainEntity): ZonePolicyResult
    suspend fun transferOTPPolicy(requestDomainEntity: OTPTransferRequestDomainEntity): ZonePolicyResult
    /**
     * This and the next method take the same ScheduledOTPTransferRequestDomainEntity type, so the
     * method called, not the argument type, selects the check.
     */
    suspend fun payaScheduledOTPPolicy(requestDomainEntity: ScheduledOTPTransferRequestDomainEntity): ZonePolicyResult
    suspend fun depositToDepositScheduledOTPPolicy(requestDomainEntity: ScheduledOTPTransferRequestDomainEntity): ZonePolicyResult

}
