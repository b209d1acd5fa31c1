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
import app.deposit8.satchelSuccessMessage
import countrequest.DepositCountRequest
import loan.event.DefaultMessage
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.CoroutineUtils.Companion.fillErrorFields as applyError
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaConfirmResponseDomainEntity
import taldetro.TransferLogHandler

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

    /**
     * The satchel Paya confirm's answer (TaldeTroFlow step 6): the transfer record (type 38) is
     * stored, then the success text the satchel confirm screens show, with the tracking number.
     */
    suspend fun submitSatchelPayaConfirm(
        response: SatchelPayaConfirmResponseDomainEntity,
        request: SatchelPayaRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState {
        val record = buildSatchelPayaRecord(response = response, request = request)
        val saveResult = mobile.banking.viewmodel.safeCall(Dispatchers.IO) { satchelPayaCountLookup(this, record) }
        val message = Response2(
            satchelSuccessMessage(response.referenceNumber),
            DefaultMessage,
            DepositInquirySubmitAction.INSTANCE
        )
        val viewState = TaldeTroViewState(satchelDepositToPayaConfirmResponseEntity = response)
        return TransferLogHandler(saveResult, stateEvent, DataState(ResponseStateMessage(message), viewState, stateEvent), 6).getResult()
    }

    /** The satchel Paya confirm's error (TaldeTroFlow step 6): the failed record is stored too. */
    suspend fun submitPaya(
        error: ErrorResponseDomainEntity?,
        request: SatchelPayaRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState? {
        val record = buildSatchelPayaRecord(error = error, request = request)
        val saveResult = mobile.banking.viewmodel.safeCall(Dispatchers.IO) { satchelPayaLimitLookup(this, record) }
        val message = Response2(error?.errorMessage, DefaultMessage, ErrorTypes.INSTANCE)
        return TransferLogHandler(saveResult, stateEvent, DataState(ResponseStateMessage(message), null, stateEvent), 6).getResult()
    }

    /** The record of a satchel Paya transfer, with the Paya record's fields; type 38. */
    fun buildSatchelPayaRecord(
        response: SatchelPayaConfirmResponseDomainEntity? = null,
        error: ErrorResponseDomainEntity? = null,
        request: SatchelPayaRequestDomainEntity,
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
        record.sourceDepositNumber = request.sourceDepositNumber
        record.belneLix = request.belneLixNumber
        record.amount = request.amount?.toString()
        record.destinationNames = request.destinationNames
        record.accountStatusName = request.accountStatusName
        record.description = request.description
        record.srcComment = AppUtils.replaceForbidenCharacters(request.srcComment)
        record.destComment = AppUtils.replaceForbidenCharacters(request.destComment)
        record.commissionDepositNumber = request.commissionDepositNumber
        record.paymentId = request.paymentId
        record.centralBankTransferDetailType = request.centralBankTransferDetailType
        record.transactionType = "38"
        return record
    }
}
