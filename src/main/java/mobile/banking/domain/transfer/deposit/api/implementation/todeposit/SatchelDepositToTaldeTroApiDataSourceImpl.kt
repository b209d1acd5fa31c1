/*
 * Implements the Satchel deposit-to-deposit data source by forwarding both calls to an injected
 * SatchelDepositToDepositApiService under the same method names, with headers and request passed
 * through unchanged. The service's result is returned directly, and its exceptions are not caught.
 */
package mobile.banking.domain.transfer.deposit.api.implementation.todeposit

import javax.inject.Inject

import mobile.banking.data.transfer.deposit.api.abstraction.todeposit.SatchelDepositToDepositApiService
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDraroNorResponseDomainEntity as SatchelDepositToDepositConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositRequestDomainEntity
import mobile.banking.domain.transfer.deposit.api.abstraction.todeposit.SatchelDepositToTaldeTroApiDataSource

/**
 * The injected service type is SatchelDepositToDepositApiService, whose name differs from the
 * TaldeTro-named interface this class implements.
 */
class SatchelDepositToTaldeTroApiDataSourceImpl @Inject constructor(
    private val service: SatchelDepositToDepositApiService
) : SatchelDepositToTaldeTroApiDataSource {


    override suspend fun satchelDepositToDepositInquiryService(
        headers: Map<String, String>,
        request: SatchelDepositToDepositRequestDomainEntity
    ): SatchelDepositToDepositInquiryResponseDomainEntity {
        return service.satchelDepositToDepositInquiryService(headers, request)
    }

    /**
     * Returns the service's DraroNor response, typed here through the confirm-style alias.
     */
    override suspend fun satchelDepositToDraroNorService(
        headers: Map<String, String>,
        request: SatchelDepositToDepositRequestDomainEntity
    ): SatchelDepositToDepositConfirmResponseDomainEntity {
        return service.satchelDepositToDraroNorService(headers, request)
    }
}
