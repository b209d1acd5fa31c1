/*
 * Declares the suspending inquiry and confirm calls for deposit-to-digital transfers. Each takes a
 * header map plus a request entity and returns its own response type.
 */
package mobile.banking.domain.transfer.deposit.api.abstraction.todigital

import mobile.core.model.transfer.deposit.todigital.DepositToDigitalConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalRequestDomainEntity

interface DepositToDigitalTransferApiDataSource {


    suspend fun transferDepositToDigitalInquiry(
        headers: Map<String, String>,
        request: DepositToDigitalRequestDomainEntity
    ): DepositToDigitalInquiryResponseDomainEntity

    /**
     * Takes the same request type as the inquiry, so one request object fits both calls.
     */
    suspend fun transferDepositToDigitalConfirm(
        headers: Map<String, String>,
        request: DepositToDigitalRequestDomainEntity
    ): DepositToDigitalConfirmResponseDomainEntity
}
