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
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaConfirmResponseDomainEntity
import taldetro.TransferLogHandler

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
     * The satchel Satna confirm's answer (TaldeTroFlow step 8), as the satchel Paya confirm's: the
     * transfer record is stored, then the satchel success text with the tracking number.
     */
    suspend fun submitSatchelSatnaConfirm(
        response: SatchelSatnaConfirmResponseDomainEntity,
        request: SatchelSatnaRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState {
        val record = buildSatchelSatnaRecord(response = response, request = request)
        val saveResult = safeCall(Dispatchers.IO) { cacheDataSource.insertTransfer(record) }
        val message = Response2(
            satchelSuccessMessage(response.referenceNumber),
            DefaultMessage,
            DepositInquirySubmitAction.INSTANCE
        )
        val viewState = TaldeTroViewState(satchelDepositToSatnaConfirmResponseEntity = response)
        return TransferLogHandler(saveResult, stateEvent, DataState(ResponseStateMessage(message), viewState, stateEvent), 8).getResult()
    }

    /** The satchel Satna confirm's error (TaldeTroFlow step 8): the failed record is stored too. */
    suspend fun submitSatchelSatna(
        error: ErrorResponseDomainEntity?,
        request: SatchelSatnaRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState? {
        val record = buildSatchelSatnaRecord(error = error, request = request)
        val saveResult = safeCall(Dispatchers.IO) { cacheDataSource.insertTransfer(record) }
        val message = Response2(error?.errorMessage, DefaultMessage, ErrorTypes.INSTANCE)
        return TransferLogHandler(saveResult, stateEvent, DataState(ResponseStateMessage(message), null, stateEvent), 8).getResult()
    }

    /**
     * The record of a satchel Satna transfer, with the satchel Paya record's fields. Its record type
     * stands nowhere in the tree (TransferRecord names Satna 23/24 and satchel Paya 37/38 only), so
     * the record keeps its default type.
     */
    fun buildSatchelSatnaRecord(
        response: SatchelSatnaConfirmResponseDomainEntity? = null,
        error: ErrorResponseDomainEntity? = null,
        request: SatchelSatnaRequestDomainEntity,
    ): DepositCountRequest {
        val record = DepositCountRequest()
        if (response != null) {
            record.transactionId = response.clientRequestId
            record.clientRequestId = response.clientRequestId
            record.referenceNumber = response.referenceNumber
            record.trackingCode = response.referenceNumber
            record.dateTime = response.timestamp
            record.status = "S"
            record.resultCode = "1"
        } else {
            applyError(record, error)
        }
        record.sourceDepositNumber = request.srcDeposit
        record.belneLix = request.belneLixNumber
        record.amount = request.amount?.toString()
        record.destinationNames = request.destinationNames
        record.accountStatusName = request.accountStatusName
        record.description = request.description
        record.comment = request.comment
        record.commissionDepositNumber = request.commissionDepositNumber
        record.paymentId = request.paymentId
        record.centralBankTransferDetailType = request.centralBankTransferDetailType
        return record
    }
}
