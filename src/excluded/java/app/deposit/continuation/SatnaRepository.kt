package app.deposit.continuation

import mobile.banking.domain.transfer.deposit.cache.abstraction.UpdateDestinationDataSource
import mobile.banking.domain.transfer.deposit.cache.implementation.UpdateDestinationDataSourceImpl
import app.transfer.events.SatnaTransferInquiryEvent
import app.deposit8.TaldeTroFlow as DepositApiResponseHandler
import app.transfer.events.TransferConfirmEvent
import kotlinx.coroutines.Dispatchers
import loan.event.DataState
import mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.SatnaTransferApiDataSource
import satchel.validation.SatchelTransferValidators
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.ServiceKind
import mobile.banking.viewmodel.safeApiCall
import mobile.core.model.transfer.deposit.tosheba.SatnaRequestDomainEntity
import transfercount.TransferCountSource

/**
 * Repository of Satna transfers: the API and zone data sources and the local transfer record store,
 * as PayaRepository holds them for Paya. Written from its callers (the first commit reads it under
 * the merged name TaldeTroRepository).
 */
class SatnaRepository(
    val apiDataSource: SatnaTransferApiDataSource,
    val zoneDataSource: SatchelTransferValidators,
    val cacheDataSource: TransferCountSource,
    val channel: Int,
    /** Where an inquiry stores the destination owner name it learned (TaldeTroFlow's inquiry steps). */
    val updateDestinationDataSource: UpdateDestinationDataSource = UpdateDestinationDataSourceImpl(),
) : BaseRetrofitRequest() {

    /** Sends the Satna inquiry; TaldeTroFlow's Satna inquiry step (15) maps it. */
    suspend fun satna(
        request: SatnaRequestDomainEntity,
        stateEvent: SatnaTransferInquiryEvent,
    ): DataState {
        val apiResult = safeApiCall(Dispatchers.IO) {
            apiDataSource.transferSatnaInquiry(getHeaders(), request)
        }
        return DepositApiResponseHandler(apiResult, stateEvent, this, request, 15).map() as DataState
    }

    /** Sends the Satna confirm; the response is mapped by TaldeTroFlow's Satna confirm step (14). */
    suspend fun requestSatna(
        request: SatnaRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState {
        val apiResult = safeApiCall(Dispatchers.IO) {
            satnaConfirmCoroutine(request)
        }
        return DepositApiResponseHandler(apiResult, stateEvent, this, request, 14).map() as DataState
    }

    override fun getServiceType(): ServiceKind = ServiceKind.depositService
}
