/*
 * Adapts the injected Satna API service to the domain data-source interface. Inquiry and confirm
 * each forward headers and request unchanged to the matching service method and return its
 * response. There is no mapping or error handling, so service exceptions reach the caller.
 */
package mobile.banking.domain.transfer.deposit.api.implementation.tosheba

import javax.inject.Inject

import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatnaTransferApiService
import mobile.core.model.transfer.deposit.tosheba.SatnaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatnaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatnaRequestDomainEntity
import mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.SatnaTransferApiDataSource

class SatnaTransferApiDataSourceImpl @Inject constructor(private val service: SatnaTransferApiService) : SatnaTransferApiDataSource {
    override suspend fun transferSatnaInquiry(
        headers: Map<String, String>,
        request: SatnaRequestDomainEntity
    ): SatnaInquiryResponseDomainEntity = service.transferSatnaInquiryService(headers, request)
    /**
     * Takes the same SatnaRequestDomainEntity as inquiry.
     */
    override suspend fun transferSatnaConfirm(
        headers: Map<String, String>,
        request: SatnaRequestDomainEntity
    ): SatnaConfirmResponseDomainEntity = service.transferSatnaConfirmService(headers, request)
}
