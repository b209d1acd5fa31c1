package mobile.banking.data.transfer.deposit.api.abstraction.tosheba

import mobile.core.model.transfer.deposit.tosheba.PolConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolRequestDomainEntity

/**
 * Interface for shaba transfer API operations
 *
 * Handles the shaba transfer operations:
 * - Inquiry phase for fund transfers
 * - Confirmation phase for fund transfers
 */
interface PolTransferApiService {

    /**
     * Transfer funds by shaba - Inquiry
     *
     * @param headers Request headers
     * @param request Transfer request parameters
     * @return Inquiry response with transaction details
     */
    suspend fun transferPolInquiryService(
        headers: Map<String, String>,
        request: PolRequestDomainEntity
    ): PolInquiryResponseDomainEntity

    /**
     * Transfer funds by shaba - Confirmation
     *
     * @param headers Request headers
     * @param request Transfer confirmation parameters
     * @return Confirmation response with transaction reference
     */
    suspend fun transferPolConfirmService(
        headers: Map<String, String>,
        request: PolRequestDomainEntity
    ): PolConfirmResponseDomainEntity
}
