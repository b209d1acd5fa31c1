package mobile.banking.data.transfer.deposit.api.abstraction.todeposit

import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDraroNorResponseDomainEntity as SatchelDepositToDepositConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositRequestDomainEntity

/**
 * Interface for satchel deposit to deposit transfer API operations
 *
 * Handles the following satchel deposit to deposit transfer operations:
 * - Inquiry phase for fund transfers
 * - Confirmation phase for fund transfers
 */
interface SatchelDepositToDepositApiService {

    /**
     * Transfer funds by satchel deposit to deposit - Inquiry
     *
     * @param headers Request headers
     * @param request Transfer request parameters
     * @return Inquiry response containing transaction verification details
     */
    suspend fun satchelDepositToDepositInquiryService(
        headers: Map<String, String>,
        request: SatchelDepositToDepositRequestDomainEntity
    ): SatchelDepositToDepositInquiryResponseDomainEntity

    /**
     * Transfer funds by satchel deposit to deposit - Confirmation
     *
     * @param headers Request headers
     * @param request Transfer confirmation parameters
     * @return Confirmation response containing transaction result
     */
    suspend fun satchelDepositToDraroNorService(
        headers: Map<String, String>,
        request: SatchelDepositToDepositRequestDomainEntity
    ): SatchelDepositToDepositConfirmResponseDomainEntity
}
