package mobile.banking.data.transfer.deposit.api.abstraction.tosheba

import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaRequestDomainEntity

/**
 * Interface for satchel satna transfer API operations
 *
 * Handles the satchel satna transfer operations:
 * - Inquiry phase for fund transfers
 * - Confirmation phase for fund transfers
 */
interface SatchelSatnaTransferApiService {

    /**
     * Transfer funds by satchel satna - Inquiry
     *
     * @param headers Request headers
     * @param request Transfer request parameters
     * @return Inquiry response with transaction details
     */
    suspend fun satchelSatnaInquiryService(
        headers: Map<String, String>,
        request: SatchelSatnaRequestDomainEntity
    ): SatchelSatnaInquiryResponseDomainEntity

    /**
     * Transfer funds by satchel satna - Confirmation
     *
     * @param headers Request headers
     * @param request Transfer confirmation parameters
     * @return Confirmation response with transaction reference
     */
    suspend fun satchelSatnaConfirmService(
        headers: Map<String, String>,
        request: SatchelSatnaRequestDomainEntity
    ): SatchelSatnaConfirmResponseDomainEntity
}
