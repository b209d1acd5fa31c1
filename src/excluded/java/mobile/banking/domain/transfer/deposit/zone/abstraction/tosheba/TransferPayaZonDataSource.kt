package mobile.banking.domain.transfer.deposit.zone.abstraction.tosheba

import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledOTPTransferRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PayaRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.ScheduledPayaRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult

/**
 * Policy checks for each Paya stage. The scheduled OTP request type is shared with the
 * deposit-to-deposit scheduled flow.
 */
interface TransferPayaZonDataSource {
    suspend fun payaInquiryPolicy(requestDomainEntity: PayaRequestDomainEntity): ZonePolicyResult
    suspend fun payaConfirmPolicy(requestDomainEntity: PayaRequestDomainEntity): ZonePolicyResult
    suspend fun payaScheduledConfirmPolicy(scheduledRequestEntity: ScheduledPayaRequestDomainEntity): ZonePolicyResult
    suspend fun payaScheduledOTPPolicy(scheduledOTPRequestEntity: ScheduledOTPTransferRequestDomainEntity): ZonePolicyResult
}
