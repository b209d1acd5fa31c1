/*
 * Adapts the injected Satchel Satna API service to the domain data-source interface. Headers and
 * request pass straight through, and the service's response comes back as is.
 */
package mobile.banking.domain.transfer.deposit.api.implementation.tosheba

import javax.inject.Inject

import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatchelSatnaTransferApiService
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaRequestDomainEntity
import mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.SatchelSatnaTransferApiDataSource

/**
 * Although the class name says Inquiry, this class implements both the inquiry call and the
 * confirm call of the Satchel Satna interface.
 */
class SatchelSatnaInquiryApiDataSourceImpl @Inject constructor(private val service: SatchelSatnaTransferApiService) : SatchelSatnaTransferApiDataSource {
    override suspend fun satchelSatnaInquiryService(
        headers: Map<String, String>,
        request: SatchelSatnaRequestDomainEntity
    ): SatchelSatnaInquiryResponseDomainEntity = service.satchelSatnaInquiryService(headers, request)
    /**
     * Uses the same request type as inquiry.
     */
    override suspend fun satchelSatnaConfirmService(
        headers: Map<String, String>,
        request: SatchelSatnaRequestDomainEntity
    ): SatchelSatnaConfirmResponseDomainEntity = service.satchelSatnaConfirmService(headers, request)
}
