package mobile.banking.data.transfer.deposit.api.abstraction.todigital

import mobile.core.model.transfer.deposit.todigital.DepositToDigitalConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalRequestDomainEntity

/**
 * Interface for deposit to digital transfer API operations
 *
 * Handles the following deposit to digital transfer operations:
 * - Inquiry phase for transferring funds from deposit to digital
 * - Confirmation phase for finalizing the transfer
 */
interface DepositToDigitalTransferApiService {

    /**
     * Transfer funds from deposit account to digital - Inquiry
     *
     * @param headers Request headers
     * @param request Transfer request parameters
     * @return Inquiry response containing transaction verification details
     */
    suspend fun transferDepositToDigitalInquiryService(
        headers: Map<String, String>,
        request: DepositToDigitalRequestDomainEntity
    ): DepositToDigitalInquiryResponseDomainEntity

    /**
     * Transfer funds from deposit account to digital - Confirmation
     *
     * @param headers Request headers
     * @param request Transfer confirmation parameters
     * @return Confirmation response containing transaction result
     */
    suspend fun transferDepositToDigitalConfirmService(
        headers: Map<String, String>,
        request: DepositToDigitalRequestDomainEntity
    ): DepositToDigitalConfirmResponseDomainEntity
}
