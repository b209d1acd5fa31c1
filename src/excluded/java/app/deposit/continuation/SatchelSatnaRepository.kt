package app.deposit.continuation

import mobile.banking.domain.transfer.deposit.cache.abstraction.UpdateDestinationDataSource
import mobile.banking.domain.transfer.deposit.cache.implementation.UpdateDestinationDataSourceImpl
import app.transfer.events.SatchelDepositToSatnaTransferInquiryEvent
import app.deposit8.TaldeTroFlow as DepositApiResponseHandler
import app.transfer.events.TransferConfirmEvent
import kotlinx.coroutines.Dispatchers
import loan.event.DataState
import mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.SatchelSatnaTransferApiDataSource
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.ServiceKind
import mobile.banking.viewmodel.safeApiCall
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaRequestDomainEntity
import satchel.validation.SatchelSatnaValidator
import transfercount.TransferCountSource
import app.deposit8.satchelSuccessMessage
import loan.event.DefaultMessage
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaConfirmResponseDomainEntity

/**
 * Repository of Satna transfers put into the satchel. Written from its callers (the first commit
 * reads it under the merged name TaldeTroRepository).
 */
class SatchelSatnaRepository(
    val apiDataSource: SatchelSatnaTransferApiDataSource,
    val zoneDataSource: SatchelSatnaValidator,
    val cacheDataSource: TransferCountSource,
    val channel: Int,
    /** Where an inquiry stores the destination owner name it learned (TaldeTroFlow's inquiry steps). */
    val updateDestinationDataSource: UpdateDestinationDataSource = UpdateDestinationDataSourceImpl(),
) : BaseRetrofitRequest() {

    /** Sends the satchel Satna inquiry; TaldeTroFlow's satchel Satna inquiry step (9) maps it. */
    suspend fun satchelSatna(
        request: SatchelSatnaRequestDomainEntity,
        stateEvent: SatchelDepositToSatnaTransferInquiryEvent,
    ): DataState {
        val apiResult = safeApiCall(Dispatchers.IO) {
            apiDataSource.satchelSatnaInquiryService(getHeaders(), request)
        }
        return DepositApiResponseHandler(apiResult, stateEvent, this, request, 9).map() as DataState
    }

    /** Sends the satchel Satna confirm; TaldeTroFlow's satchel Satna confirm step (8) maps it. */
    suspend fun requestSatchelSatna(
        request: SatchelSatnaRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState {
        val apiResult = safeApiCall(Dispatchers.IO) {
            satchelSatnaConfirmCoroutine(request)
        }
        return DepositApiResponseHandler(apiResult, stateEvent, this, request, 8).map() as DataState
    }

    override fun getServiceType(): ServiceKind = ServiceKind.depositService

    /**
     * The satchel Satna confirm's answer (TaldeTroFlow step 8): the success text the satchel confirm
     * screens show, with the tracking number. No transfer record is stored: no satchel Satna record
     * type stands in TransferRecord's list.
     */
    suspend fun submitSatchelSatnaConfirm(
        response: SatchelSatnaConfirmResponseDomainEntity,
        request: SatchelSatnaRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState {
        val message = Response2(
            satchelSuccessMessage(response.referenceNumber),
            DefaultMessage,
            DepositInquirySubmitAction.INSTANCE
        )
        val viewState = TaldeTroViewState(satchelDepositToSatnaConfirmResponseEntity = response)
        return DataState(ResponseStateMessage(message), viewState, stateEvent)
    }

    /** The satchel Satna confirm's error (TaldeTroFlow step 8): the server's text in a dialog. */
    suspend fun submitSatchelSatna(
        error: ErrorResponseDomainEntity?,
        request: SatchelSatnaRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState? {
        val message = Response2(error?.errorMessage, DefaultMessage, ErrorTypes.INSTANCE)
        return DataState(ResponseStateMessage(message), null, stateEvent)
    }
}
