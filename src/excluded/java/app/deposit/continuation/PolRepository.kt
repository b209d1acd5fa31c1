package app.deposit.continuation

import mobile.banking.domain.transfer.deposit.cache.abstraction.UpdateDestinationDataSource
import mobile.banking.domain.transfer.deposit.cache.implementation.UpdateDestinationDataSourceImpl
import app.transfer.events.PolTransferInquiryEvent
import mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.PolTransferApiDataSource
import app.deposit8.TaldeTroFlow as DepositApiResponseHandler
import app.transfer.events.TransferConfirmEvent
import kotlinx.coroutines.Dispatchers
import loan.event.DataState
import mobile.banking.viewmodel.safeApiCall
import mobile.core.model.transfer.deposit.tosheba.PolRequestDomainEntity
import satchel.validation.SatchelTransferAltValidators
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.ServiceKind
import transfercount.TransferCountSource

/**
 * Repository of Pol transfers: the API and zone data sources and the local transfer record store.
 * Written from its callers (the first commit reads it under the merged name TaldeTroRepository).
 */
class PolRepository(
    val apiDataSource: PolTransferApiDataSource,
    val zoneDataSource: SatchelTransferAltValidators,
    val cacheDataSource: TransferCountSource,
    val channel: Int,
    /** Where an inquiry stores the destination owner name it learned (TaldeTroFlow's inquiry steps). */
    val updateDestinationDataSource: UpdateDestinationDataSource = UpdateDestinationDataSourceImpl(),
) : BaseRetrofitRequest() {

    /** Sends the Pol inquiry; TaldeTroFlow's Pol inquiry step (13) maps it. */
    suspend fun pol(
        request: PolRequestDomainEntity,
        stateEvent: PolTransferInquiryEvent,
    ): DataState {
        val apiResult = safeApiCall(Dispatchers.IO) {
            apiDataSource.transferPolInquiry(getHeaders(), request)
        }
        return DepositApiResponseHandler(apiResult, stateEvent, this, request, 13).map() as DataState
    }

    /** Sends the Pol confirm; TaldeTroFlow's Pol confirm step (12) maps it. */
    suspend fun requestPol(
        request: PolRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState {
        val apiResult = safeApiCall(Dispatchers.IO) {
            SubmitPolRequestState(this, request).invoke()
        }
        return DepositApiResponseHandler(apiResult, stateEvent, this, request, 12).map() as DataState
    }

    public override fun getServiceType(): ServiceKind = ServiceKind.depositService
}
