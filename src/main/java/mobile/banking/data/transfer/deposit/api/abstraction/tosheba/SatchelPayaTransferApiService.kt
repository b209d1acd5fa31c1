package mobile.banking.data.transfer.deposit.api.abstraction.tosheba

import mobile.core.model.transfer.deposit.tosheba.SatchelPayaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaRequestDomainEntity

/**
 * Interface for satchel paya transfer API operations
 *
 * Handles the satchel paya transfer operations:
 * - Inquiry phase for fund transfers
 * - Confirmation phase for fund transfers
 */
interface SatchelPayaTransferApiService {

    /**
     * Transfer funds by satchel paya - Inquiry
     *
     * @param headers Request headers
     * @param request Transfer request parameters
     * @return Inquiry response with transaction details
     */
    suspend fun satchelPayaInquiryService(
        headers: Map<String, String>,
        request: SatchelPayaRequestDomainEntity
    ): SatchelPayaInquiryResponseDomainEntity

    /**
     * Transfer funds by satchel paya - Confirmation
     *
     * @param headers Request headers
     * @param request Transfer confirmation parameters
     * @return Confirmation response with transaction reference
     */
    suspend fun satchelPayaConfirmService(
        headers: Map<String, String>,
        request: SatchelPayaRequestDomainEntity
    ): SatchelPayaConfirmResponseDomainEntity
}
