package app.deposit.continuation

import mobile.banking.domain.transfer.deposit.cache.abstraction.UpdateDestinationDataSource
import mobile.banking.domain.transfer.deposit.cache.implementation.UpdateDestinationDataSourceImpl
import app.deposit8.TaldeTroFlow as DepositApiResponseHandler
import app.transfer.events.SatchelDepositToPayaTransferInquiryEvent
import app.transfer.events.TransferConfirmEvent
import kotlinx.coroutines.Dispatchers
import loan.event.DataState
import mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.SatchelPayaTransferApiDataSource
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.ServiceKind
import mobile.banking.viewmodel.safeApiCall
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaRequestDomainEntity
import satchel.validation.SatchelPayaValidator
import transfercount.TransferCountSource

/**
 * Repository of Paya transfers put into the satchel. Written from its callers (the first commit
 * reads it under the merged name TaldeTroRepository).
 */
class SatchelPayaRepository(
    val apiDataSource: SatchelPayaTransferApiDataSource,
    val zoneDataSource: SatchelPayaValidator,
    val cacheDataSource: TransferCountSource,
    val channel: Int,
    /** Where an inquiry stores the destination owner name it learned (TaldeTroFlow's inquiry steps). */
    val updateDestinationDataSource: UpdateDestinationDataSource = UpdateDestinationDataSourceImpl(),
) : BaseRetrofitRequest() {

    /** Sends the satchel Paya inquiry; TaldeTroFlow's satchel Paya inquiry step (7) maps it. */
    suspend fun satchelPaya(
        request: SatchelPayaRequestDomainEntity,
        stateEvent: SatchelDepositToPayaTransferInquiryEvent,
    ): DataState {
        val apiResult = safeApiCall<Any?>(Dispatchers.IO) {
            satchelPayaInquiryWorker(this, request)
        }
        return DepositApiResponseHandler(apiResult, stateEvent, this, request, 7).map() as DataState
    }

    /** Sends the satchel Paya confirm; TaldeTroFlow's satchel Paya confirm step (6) maps it. */
    suspend fun requestSatchelPaya(
        request: SatchelPayaRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState {
        val apiResult = safeApiCall(Dispatchers.IO) {
            apiDataSource.satchelPayaConfirmService(getHeaders(), request)
        }
        return DepositApiResponseHandler(apiResult, stateEvent, this, request, 6).map() as DataState
    }

    override fun getServiceType(): ServiceKind = ServiceKind.depositService
}
