package transferapi

import mobile.banking.data.transfer.deposit.api.abstraction.todeposit.SatchelDepositToDepositApiService
import mobile.banking.domain.transfer.deposit.api.abstraction.todeposit.SatchelDepositToTaldeTroApiDataSource
import mobile.banking.domain.transfer.deposit.api.implementation.todeposit.SatchelDepositToTaldeTroApiDataSourceImpl
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDraroNorResponseDomainEntity

/**
 * Written from its caller (app.deposit8.DepositToDepositSubmitCall): the satchel deposit api data source in its client
 * form, whose [service] sends the deposit transfer's submit (the confirm call).
 */
open class ScheduledDepositClient(val service: ScheduledDepositService) :
    SatchelDepositToTaldeTroApiDataSource by SatchelDepositToTaldeTroApiDataSourceImpl(service.apiService)

/** The satchel deposit web service with its submit: the confirm request, answered as the confirm call answers. */
class ScheduledDepositService(val apiService: SatchelDepositToDepositApiService) {
    suspend fun submit(
        headers: Map<String, String>,
        request: SatchelDepositToDepositRequestDomainEntity
    ): SatchelDepositToDraroNorResponseDomainEntity = apiService.satchelDepositToDraroNorService(headers, request)
}
