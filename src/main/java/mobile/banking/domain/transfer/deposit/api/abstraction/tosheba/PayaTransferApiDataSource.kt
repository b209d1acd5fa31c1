/*
 * Declares the suspending calls for Paya transfers: an inquiry and a confirm that share one
 * request type, a scheduled transfer, and an OTP call for the scheduled transfer. Each call takes
 * a header map beside its request entity.
 */
package mobile.banking.domain.transfer.deposit.api.abstraction.tosheba

import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaOTPTransferResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaResponseDomainEntity

interface PayaTransferApiDataSource {

    suspend fun transferPayaInquiry(
        headers: Map<String, String>,
        request: PayaRequestDomainEntity
    ): PayaInquiryResponseDomainEntity

    suspend fun transferPayaConfirm(
        headers: Map<String, String>,
        request: PayaRequestDomainEntity
    ): PayaConfirmResponseDomainEntity

    suspend fun scheduledPayaTransfer(
        headers: Map<String, String>,
        request: ScheduledPayaRequestDomainEntity
    ): ScheduledPayaResponseDomainEntity

    /**
     * Reuses ScheduledOTPTransferRequestDomainEntity from the todeposit package, the same request
     * type as the deposit-to-deposit scheduled OTP call, but returns a Paya-specific response.
     */
    suspend fun scheduledPayaOTPTransfer(
        headers: Map<String, String>,
        request: ScheduledOTPTransferRequestDomainEntity
    ): ScheduledPayaOTPTransferResponseDomainEntity
}
