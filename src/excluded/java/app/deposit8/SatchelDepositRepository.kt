package app.deposit8

import mobile.banking.domain.transfer.deposit.cache.abstraction.UpdateDestinationDataSource
import mobile.banking.domain.transfer.deposit.cache.implementation.UpdateDestinationDataSourceImpl
import app.transfer.events.SatchelDepositToTaldeTroInquiryEvent
import app.transfer.events.TransferConfirmEvent
import garrevan.SatchelDepositToDepositValidator
import kotlinx.coroutines.Dispatchers
import loan.event.DataState
import mobile.banking.domain.transfer.deposit.api.abstraction.todeposit.SatchelDepositToTaldeTroApiDataSource
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.ServiceKind
import mobile.banking.viewmodel.safeApiCall
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositRequestDomainEntity
import transfercount.TransferCountSource

/**
 * Repository of deposit-to-deposit transfers put into the satchel. Written from its callers (the
 * first commit reads it under the merged name TaldeTroRepository).
 */
class SatchelDepositRepository(
    val apiDataSource: SatchelDepositToTaldeTroApiDataSource,
    val zoneDataSource: SatchelDepositToDepositValidator,
    val cacheDataSource: TransferCountSource,
    val variant: Int,
    /** Where an inquiry stores the destination owner name it learned (TaldeTroFlow's inquiry steps). */
    val updateDestinationDataSource: UpdateDestinationDataSource = UpdateDestinationDataSourceImpl(),
) : BaseRetrofitRequest() {

    /** Sends the satchel deposit inquiry; TaldeTroFlow's satchel deposit inquiry step (1) maps it. */
    suspend fun satchelDepositToDeposit(
        request: SatchelDepositToDepositRequestDomainEntity,
        stateEvent: SatchelDepositToTaldeTroInquiryEvent,
    ): DataState {
        val apiResult = safeApiCall(Dispatchers.IO) {
            apiDataSource.satchelDepositToDepositInquiryService(getHeaders(), request)
        }
        return TaldeTroFlow(apiResult, stateEvent, this, request, 1).map() as DataState
    }

    /** Sends the satchel deposit confirm; TaldeTroFlow's satchel deposit confirm step (0) maps it. */
    suspend fun requestSatchelDepositToDeposit(
        request: SatchelDepositToDepositRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState {
        val apiResult = safeApiCall(Dispatchers.IO) {
            apiDataSource.satchelDepositToDraroNorService(getHeaders(), request)
        }
        return TaldeTroFlow(apiResult, stateEvent, this, request, 0).map() as DataState
    }

    override fun getServiceType(): ServiceKind = ServiceKind.depositService
}
