/*
 * Declares the suspending policy checks for Paya transfers: inquiry and confirm on a plain
 * request, and confirm and OTP on scheduled requests. Each returns a ZonePolicyResult.
 */
package mobile.banking.domain.transfer.deposit.zone.abstraction.tosheba

import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult

interface TransferPayaZonDataSource {
    suspend fun payaInquiryPolicy(requestDomainEntity: PayaRequestDomainEntity): ZonePolicyResult
    suspend fun payaConfirmPolicy(requestDomainEntity: PayaRequestDomainEntity): ZonePolicyResult
    suspend fun payaScheduledConfirmPolicy(scheduledRequestEntity: ScheduledPayaRequestDomainEntity): ZonePolicyResult
    /**
     * Same signature as payaScheduledOTPPolicy in TransferDepositOTPZoneDataSource, so a class
     * implementing both interfaces satisfies both with one override.
     */
    suspend fun payaScheduledOTPPolicy(scheduledOTPRequestEntity: ScheduledOTPTransferRequestDomainEntity): ZonePolicyResult
}
