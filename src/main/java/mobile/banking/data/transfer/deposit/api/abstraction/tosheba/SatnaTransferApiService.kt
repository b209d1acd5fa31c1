package mobile.banking.data.transfer.deposit.api.abstraction.tosheba

import mobile.core.model.transfer.deposit.tosheba.SatnaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatnaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatnaRequestDomainEntity

/**
 * Interface for satna transfer API operations
 *
 * Handles the satna transfer operations:
 * - Inquiry phase for fund transfers
 * - Confirmation phase for fund transfers
 */
interface SatnaTransferApiService {

    /**
     * Transfer funds by satna - Inquiry
     *
     * @param headers Request headers
     * @param request Transfer request parameters
     * @return Inquiry response with transaction details
     */
    suspend fun transferSatnaInquiryService(
        headers: Map<String, String>,
        request: SatnaRequestDomainEntity
    ): SatnaInquiryResponseDomainEntity

    /**
     * Transfer funds by satna - Confirmation
     *
     * @param headers Request headers
     * @param request Transfer confirmation parameters
     * @return Confirmation response with transaction reference
     */
    suspend fun transferSatnaConfirmService(
        headers: Map<String, String>,
        request: SatnaRequestDomainEntity
    ): SatnaConfirmResponseDomainEntity
}
