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
import loan.event.DefaultMessage
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolConfirmResponseDomainEntity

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

    /**
     * The Pol confirm's answer (TaldeTroFlow step 12): the interbank transfer's success text (as the
     * Satna and Paya confirms give it), with the tracking number when the server gave one. No
     * transfer record is stored: no Pol record type stands in TransferRecord's list.
     */
    suspend fun submitPolConfirm(
        response: PolConfirmResponseDomainEntity,
        request: PolRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState {
        val successMessage = response.referenceNumber?.let {
            "درخواست حواله بین بانکی با موفقیت ثبت شد\nشماره پیگیری:$it"
        } ?: "درخواست حواله بین بانکی با موفقیت ثبت شد"
        val message = Response2(successMessage, DefaultMessage, DepositInquirySubmitAction.INSTANCE)
        val viewState = TaldeTroViewState(polConfirmResponseDomainEntity = response)
        return DataState(ResponseStateMessage(message), viewState, stateEvent)
    }

    /** The Pol confirm's error (TaldeTroFlow step 12): the server's text in a dialog. */
    suspend fun submitPolError(
        error: ErrorResponseDomainEntity?,
        request: PolRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState? {
        val message = Response2(error?.errorMessage, DefaultMessage, ErrorTypes.INSTANCE)
        return DataState(ResponseStateMessage(message), null, stateEvent)
    }
}
