/*
 * Adapts the injected Satchel Paya API service to the domain data-source interface. Inquiry and
 * confirm keep the service's method names, forward headers and request unchanged, and return the
 * service's response directly.
 */
package mobile.banking.domain.transfer.deposit.api.implementation.tosheba

import javax.inject.Inject

import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatchelPayaTransferApiService
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaRequestDomainEntity
import mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.SatchelPayaTransferApiDataSource

class SatchelPayaTransferApiDataSourceImpl @Inject constructor(private val service: SatchelPayaTransferApiService) : SatchelPayaTransferApiDataSource {
    /**
     * Nothing is caught or mapped, so any exception from the service call reaches the caller.
     */
    override suspend fun satchelPayaInquiryService(
        headers: Map<String, String>,
        request: SatchelPayaRequestDomainEntity
    ): SatchelPayaInquiryResponseDomainEntity = service.satchelPayaInquiryService(headers, request)
    override suspend fun satchelPayaConfirmService(
        headers: Map<String, String>,
        request: SatchelPayaRequestDomainEntity
    ): SatchelPayaConfirmResponseDomainEntity = service.satchelPayaConfirmService(headers, request)
}
