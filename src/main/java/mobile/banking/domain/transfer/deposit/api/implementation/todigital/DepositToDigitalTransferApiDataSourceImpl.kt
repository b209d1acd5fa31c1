/*
 * Adapts the injected deposit-to-digital API service to the domain data-source interface. Both
 * methods pass the caller's headers and request to the service unchanged and return its response
 * as is. Nothing is mapped, cached or caught, so an exception from the service reaches the caller.
 */
package mobile.banking.domain.transfer.deposit.api.implementation.todigital

import javax.inject.Inject

import mobile.banking.data.transfer.deposit.api.abstraction.todigital.DepositToDigitalTransferApiService
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalRequestDomainEntity
import mobile.banking.domain.transfer.deposit.api.abstraction.todigital.DepositToDigitalTransferApiDataSource

class DepositToDigitalTransferApiDataSourceImpl @Inject constructor(private val service: DepositToDigitalTransferApiService) : DepositToDigitalTransferApiDataSource {
    /**
     * Inquiry and confirm take the same request type, so a request built for inquiry can also be
     * passed to confirm.
     */
    override suspend fun transferDepositToDigitalInquiry(
        headers: Map<String, String>,
        request: DepositToDigitalRequestDomainEntity
    ): DepositToDigitalInquiryResponseDomainEntity = service.transferDepositToDigitalInquiryService(headers, request)
    override suspend fun transferDepositToDigitalConfirm(
        headers: Map<String, String>,
        request: DepositToDigitalRequestDomainEntity
    ): DepositToDigitalConfirmResponseDomainEntity = service.transferDepositToDigitalConfirmService(headers, request)
}
