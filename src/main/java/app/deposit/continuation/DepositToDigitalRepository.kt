package app.deposit.continuation

import app.transfer.events.DepositToDigitalTransferInquiryEvent
import mobile.banking.domain.transfer.deposit.api.abstraction.todigital.DepositToDigitalTransferApiDataSource
import app.deposit.validation.DepositValidators
import app.deposit8.TaldeTroFlow as DepositApiResponseHandler
import app.transfer.events.TransferConfirmEvent
import kotlinx.coroutines.Dispatchers
import loan.event.DataState
import mobile.banking.viewmodel.safeApiCall
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalRequestDomainEntity
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.ServiceKind
import transfercount.TransferCountSource
import countrequest.DepositCountRequest
import loan.event.DefaultMessage
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.CoroutineUtils.Companion.fillErrorFields as applyError
import mobile.banking.viewmodel.safeCall
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalConfirmResponseDomainEntity
import taldetro.TransferLogHandler

/**
 * Repository of deposit-to-digital-account transfers: the API and zone data sources and the local
 * transfer record store. Written from its callers (the first commit reads it under the merged name
 * TaldeTroRepository).
 */
class DepositToDigitalRepository(
    val apiDataSource: DepositToDigitalTransferApiDataSource,
    val zoneDataSource: DepositValidators,
    val cacheDataSource: TransferCountSource,
    val channel: Int,
) : BaseRetrofitRequest() {

    /** Sends the deposit-to-digital inquiry; TaldeTroFlow's digital inquiry step (17) maps it. */
    suspend fun depositToDigital(
        request: DepositToDigitalRequestDomainEntity,
        stateEvent: DepositToDigitalTransferInquiryEvent,
    ): DataState {
        val apiResult = safeApiCall(Dispatchers.IO) {
            apiDataSource.transferDepositToDigitalInquiry(getHeaders(), request)
        }
        return DepositApiResponseHandler(apiResult, stateEvent, this, request, 17).map() as DataState
    }

    /** Sends the deposit-to-digital confirm; TaldeTroFlow's digital confirm step (5) maps it. */
    suspend fun requestDepositToDigital(
        request: DepositToDigitalRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState {
        val apiResult = safeApiCall(Dispatchers.IO) {
            apiDataSource.transferDepositToDigitalConfirm(getHeaders(), request)
        }
        return DepositApiResponseHandler(apiResult, stateEvent, this, request, 5).map() as DataState
    }

    override fun getServiceType(): ServiceKind = ServiceKind.depositService

    /**
     * The deposit-to-digital confirm's answer (TaldeTroFlow step 5), as the Satna and satchel Paya
     * confirms: the transfer record (type 57, a digital transfer as TransferRecord.isTaldeTro reads
     * it) is stored, then the deposit transfer's success text with the document number.
     */
    suspend fun submitDigitalConfirm(
        response: DepositToDigitalConfirmResponseDomainEntity,
        request: DepositToDigitalRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState {
        val record = buildDigitalRecord(response = response, request = request)
        val saveResult = safeCall(Dispatchers.IO) { cacheDataSource.insertTransfer(record) }
        val documentNumber = response.uiReferenceNumber
        val successMessage = if (documentNumber != null)
            "\u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f\n\u0634\u0645\u0627\u0631\u0647 \u0633\u0646\u062f:" + documentNumber
        else
            "\u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f"
        val message = Response2(successMessage, DefaultMessage, DepositInquirySubmitAction.INSTANCE)
        val viewState = TaldeTroViewState(depositToDigitalConfirmResponseDomainEntity = response)
        return TransferLogHandler(saveResult, stateEvent, DataState(ResponseStateMessage(message), viewState, stateEvent), 5).getResult()
    }

    /** The deposit-to-digital confirm's error (TaldeTroFlow step 5): the failed record is stored too. */
    suspend fun submitDigitalError(
        error: ErrorResponseDomainEntity?,
        request: DepositToDigitalRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState? {
        val record = buildDigitalRecord(error = error, request = request)
        val saveResult = safeCall(Dispatchers.IO) { cacheDataSource.insertTransfer(record) }
        val message = Response2(error?.errorMessage, DefaultMessage, ErrorTypes.INSTANCE)
        return TransferLogHandler(saveResult, stateEvent, DataState(ResponseStateMessage(message), null, stateEvent), 5).getResult()
    }

    /** The record of a deposit-to-digital transfer, with the Satna record's fields; type 57. */
    fun buildDigitalRecord(
        response: DepositToDigitalConfirmResponseDomainEntity? = null,
        error: ErrorResponseDomainEntity? = null,
        request: DepositToDigitalRequestDomainEntity,
    ): DepositCountRequest {
        val record = DepositCountRequest()
        if (response != null) {
            record.transactionId = response.clientRequestId
            record.clientRequestId = response.clientRequestId
            record.date = response.date
            record.dateTime = response.date
            record.uiReferenceNumber = response.uiReferenceNumber
            record.referenceNumber = response.uiReferenceNumber
            record.trackingCode = response.uiReferenceNumber
            record.status = "S"
            record.resultCode = "1"
        } else {
            applyError(record, error)
        }
        record.sourceDepositNumber = request.sourceDepositNumber
        record.belneLix = request.belneLix
        record.amount = request.amount?.toString()
        val firstName = request.destFirstName?.let { AppUtils.replaceForbidenCharacters(it) } ?: ""
        val lastName = request.destLastName?.let { AppUtils.replaceForbidenCharacters(it) } ?: ""
        record.destinationName = "$firstName $lastName".trim()
        record.comment = request.comment
        record.srcComment = AppUtils.replaceForbidenCharacters(request.srcComment)
        record.destComment = AppUtils.replaceForbidenCharacters(request.destComment)
        record.commissionDepositNumber = request.commissionDepositNumber
        record.paymentId = request.paymentId
        record.centralBankTransferDetailType = request.centralBankTransferDetailType
        record.transactionType = "57"
        return record
    }
}
