package mobile.banking.data.transfer.deposit.api.abstraction.todeposit

import mobile.core.model.transfer.deposit.todeposit.DepositToDraroNorResponseDomainEntity as DepositToDepositConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledDepositResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferResponseDomainEntity

/**
 * Interface for deposit transfer API operations
 *
 * Handles the following deposit transfer operations:
 * - Inquiry phase for fund transfers
 * - Confirmation phase for fund transfers
 * - Scheduling future deposit transfers
 * - OTP verification for scheduled transfers
 */
interface DepositToTaldeTroApiService {

    /**
     * Transfer funds by deposit to deposit - Inquiry
     *
     * @param headers Request headers
     * @param request Transfer request parameters
     * @return Inquiry response containing transaction verification details
     */
    suspend fun transferDepositToDepositInquiryService(
        headers: Map<String, String>,
        request: DepositToDepositRequestDomainEntity
    ): DepositToDepositInquiryResponseDomainEntity

    /**
     * Transfer funds by deposit to deposit - Confirmation
     *
     * @param headers Request headers
     * @param request Transfer confirmation parameters
     * @return Confirmation response containing transaction result
     */
    suspend fun transferDepositToDraroNorService(
        headers: Map<String, String>,
        request: DepositToDepositRequestDomainEntity
    ): DepositToDepositConfirmResponseDomainEntity

    /**
     * Schedule a future deposit to deposit transfer
     *
     * @param headers Request headers
     * @param request Scheduled transfer parameters
     * @return Response containing scheduling result
     */
    suspend fun transferDepositToDepositScheduledService(
        headers: Map<String, String>,
        request: ScheduledDepositRequestDomainEntity
    ): ScheduledDepositResponseDomainEntity

    /**
     * Verify OTP for scheduled deposit transfer
     *
     * @param headers Request headers
     * @param request Scheduled OTP transfer parameters
     * @return Response containing OTP verification result
     */
    suspend fun transferDepositToDepositScheduledOTPService(
        headers: Map<String, String>,
        request: ScheduledOTPTransferRequestDomainEntity
    ): ScheduledOTPTransferResponseDomainEntity
}
