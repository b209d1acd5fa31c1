/*
 * Adapts the injected Pol API service to the domain data-source interface. Inquiry and confirm
 * each forward headers and request unchanged to the matching service method and return its
 * response directly.
 */
package mobile.banking.domain.transfer.deposit.api.implementation.tosheba

import javax.inject.Inject

import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.PolTransferApiService
import mobile.core.model.transfer.deposit.tosheba.PolConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolRequestDomainEntity
import mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.PolTransferApiDataSource

class PolTransferApiDataSourceImpl @Inject constructor(private val service: PolTransferApiService) : PolTransferApiDataSource {
    /**
     * Nothing here catches errors, so exceptions thrown by the service reach whoever calls these
     * suspend functions.
     */
    override suspend fun transferPolInquiry(
        headers: Map<String, String>,
        request: PolRequestDomainEntity
    ): PolInquiryResponseDomainEntity = service.transferPolInquiryService(headers, request)
    override suspend fun transferPolConfirm(
        headers: Map<String, String>,
        request: PolRequestDomainEntity
    ): PolConfirmResponseDomainEntity = service.transferPolConfirmService(headers, request)
}
