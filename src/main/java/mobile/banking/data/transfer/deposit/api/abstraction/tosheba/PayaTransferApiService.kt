package mobile.banking.data.transfer.deposit.api.abstraction.tosheba

import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaOTPTransferResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaResponseDomainEntity

/**
 * Interface for paya transfer API operations
 *
 * Handles the following paya transfer operations:
 * - Inquiry phase for fund transfers
 * - Confirmation phase for fund transfers
 * - Scheduling future paya transfers
 * - OTP verification for scheduled transfers
 */
interface PayaTransferApiService {

    /**
     * Transfer funds by paya - Inquiry
     *
     * @param headers Request headers
     * @param request Transfer request parameters
     * @return Inquiry response containing transaction details
     */
    suspend fun transferPayaInquiryService(
        headers: Map<String, String>,
        request: PayaRequestDomainEntity
    ): PayaInquiryResponseDomainEntity

    /**
     * Transfer funds by paya - Confirmation
     *
     * @param headers Request headers
     * @param request Transfer confirmation parameters
     * @return Confirmation response with transaction reference
     */
    suspend fun transferPayaConfirmService(
        headers: Map<String, String>,
        request: PayaRequestDomainEntity
    ): PayaConfirmResponseDomainEntity

    /**
     * Schedule a future paya transfer
     *
     * @param headers Request headers
     * @param request Scheduled transfer parameters
     * @return Response containing scheduling result
     */
    suspend fun scheduledPayaTransfer(
        headers: Map<String, String>,
        request: ScheduledPayaRequestDomainEntity
    ): ScheduledPayaResponseDomainEntity

    /**
     * Verify OTP for scheduled paya transfer
     *
     * @param headers Request headers
     * @param request Scheduled OTP transfer parameters
     * @return Response containing OTP verification result
     */
    suspend fun scheduledPayaOTPTransfer(
        headers: Map<String, String>,
        request: ScheduledOTPTransferRequestDomainEntity
    ): ScheduledPayaOTPTransferResponseDomainEntity
}
