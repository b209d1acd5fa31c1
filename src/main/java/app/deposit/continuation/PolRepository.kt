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
import app.deposit8.satchelSuccessMessage
import countrequest.DepositCountRequest
import loan.event.DefaultMessage
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.viewmodel.safeCall
import mobile.banking.viewmodel.CoroutineUtils.Companion.fillErrorFields as applyError
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolConfirmResponseDomainEntity
import taldetro.TransferLogHandler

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
     * The Pol confirm's answer (TaldeTroFlow step 12), as the satchel Paya confirm's: the transfer
     * record (type 173, the one record type TransferRecord describes as a Pol transfer; Pol runs on
     * the satchel validators) is stored, then the satchel success text with the tracking number.
     */
    suspend fun submitPolConfirm(
        response: PolConfirmResponseDomainEntity,
        request: PolRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState {
        val record = buildPolRecord(response = response, request = request)
        val saveResult = safeCall(Dispatchers.IO) { cacheDataSource.insertTransfer(record) }
        val message = Response2(
            satchelSuccessMessage(response.referenceNumber),
            DefaultMessage,
            DepositInquirySubmitAction.INSTANCE
        )
        val viewState = TaldeTroViewState(polConfirmResponseDomainEntity = response)
        return TransferLogHandler(saveResult, stateEvent, DataState(ResponseStateMessage(message), viewState, stateEvent), 12).getResult()
    }

    /** The Pol confirm's error (TaldeTroFlow step 12): the failed record is stored too. */
    suspend fun submitPolError(
        error: ErrorResponseDomainEntity?,
        request: PolRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState? {
        val record = buildPolRecord(error = error, request = request)
        val saveResult = safeCall(Dispatchers.IO) { cacheDataSource.insertTransfer(record) }
        val message = Response2(error?.errorMessage, DefaultMessage, ErrorTypes.INSTANCE)
        return TransferLogHandler(saveResult, stateEvent, DataState(ResponseStateMessage(message), null, stateEvent), 12).getResult()
    }

    /** The record of a Pol transfer, with the satchel Paya record's fields; type 173. */
    fun buildPolRecord(
        response: PolConfirmResponseDomainEntity? = null,
        error: ErrorResponseDomainEntity? = null,
        request: PolRequestDomainEntity,
    ): DepositCountRequest {
        val record = DepositCountRequest()
        if (response != null) {
            record.transactionId = response.clientRequestId
            record.clientRequestId = response.clientRequestId
            record.referenceNumber = response.referenceNumber
            record.trackingCode = response.referenceNumber
            record.date = response.date
            record.dateTime = response.timestamp
            record.status = "S"
            record.resultCode = "1"
        } else {
            applyError(record, error)
        }
        record.sourceDepositNumber = request.sourceDepositNumber
        record.belneLix = request.destIBAN
        record.amount = request.amount?.toString()
        record.destinationName = request.creditorFullName
        record.destinationNames = request.destinationNames
        record.accountStatusName = request.accountStatusName
        record.description = request.description
        record.paymentId = request.paymentId
        record.transactionType = "173"
        return record
    }
}
