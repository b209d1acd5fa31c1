package mobile.banking.domain.transfer.deposit.zone.abstraction.common

import mobile.banking.data.transfer.deposit.model.common.OTPTransferRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledOTPTransferRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PolOTPTransferRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult

/**
 * Policy checks for the OTP step of each transfer kind. Every call returns a ZonePolicyResult
 * rather than throwing, so callers branch on its type.
 */
interface TransferDepositOTPZoneDataSource {
    suspend fun polTransferOTP(requestDomainEntity: PolOTPTransferRequestDomainEntity): ZonePolicyResult
    suspend fun transferOTPPolicy(requestDomainEntity: OTPTransferRequestDomainEntity): ZonePolicyResult
    /**
     * Scheduled Paya and deposit-to-deposit transfers share one scheduled OTP request type.
     */
    suspend fun payaScheduledOTPPolicy(requestDomainEntity: ScheduledOTPTransferRequestDomainEntity): ZonePolicyResult
    suspend fun depositToDepositScheduledOTPPolicy(requestDomainEntity: ScheduledOTPTransferRequestDomainEntity): ZonePolicyResult

}
