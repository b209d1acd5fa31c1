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
import countrequest.DepositCountRequest
import loan.event.DefaultMessage
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.util.AppUtils
import mobile.banking.util.isMeaningful
import mobile.banking.viewmodel.safeCall
import mobile.banking.viewmodel.CoroutineUtils.Companion.fillErrorFields as applyError
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatnaConfirmResponseDomainEntity
import taldetro.TransferLogHandler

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

    /**
     * The Satna confirm's answer (TaldeTroFlow step 14): the transfer record (type 24) is stored,
     * then the interbank transfer's success text (the Paya confirm's: no Satna text stands), with
     * the tracking number when the server gave one.
     */
    suspend fun submitSatnaConfirm(
        response: SatnaConfirmResponseDomainEntity,
        request: SatnaRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState {
        val record = buildSatnaRecord(response = response, request = request)
        val saveResult = safeCall(Dispatchers.IO) { cacheDataSource.insertTransfer(record) }
        val successMessage = response.uiReferenceNumber?.let {
            "درخواست حواله بین بانکی با موفقیت ثبت شد\nشماره پیگیری:$it"
        } ?: "درخواست حواله بین بانکی با موفقیت ثبت شد"
        val message = Response2(successMessage, DefaultMessage, DepositInquirySubmitAction.INSTANCE)
        val viewState = TaldeTroViewState(satnaConfirmResponseDomainEntity = response)
        return TransferLogHandler(saveResult, stateEvent, DataState(ResponseStateMessage(message), viewState, stateEvent), 14).getResult()
    }

    /** The Satna confirm's error (TaldeTroFlow step 14): the failed record is stored too. */
    suspend fun submitSatnaError(
        error: ErrorResponseDomainEntity?,
        request: SatnaRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState? {
        val record = buildSatnaRecord(error = error, request = request)
        val saveResult = safeCall(Dispatchers.IO) { cacheDataSource.insertTransfer(record) }
        val message = Response2(error?.errorMessage, DefaultMessage, ErrorTypes.INSTANCE)
        return TransferLogHandler(saveResult, stateEvent, DataState(ResponseStateMessage(message), null, stateEvent), 14).getResult()
    }

    /** The record of a Satna transfer, with the Paya record's fields; type 24. */
    fun buildSatnaRecord(
        response: SatnaConfirmResponseDomainEntity? = null,
        error: ErrorResponseDomainEntity? = null,
        request: SatnaRequestDomainEntity,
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
        record.accountStatusName = request.accountStatusName
        val destinationNames = request.destinationNames
        if (destinationNames != null) {
            record.destinationNames = destinationNames
        } else {
            val firstName = request.destFirstName?.takeIf { it.isMeaningful() }?.let { AppUtils.replaceForbidenCharacters(it) } ?: ""
            val lastName = request.destLastName?.let { AppUtils.replaceForbidenCharacters(it) }?.takeIf { it.isMeaningful() } ?: ""
            record.destinationName = "$firstName $lastName".trim()
        }
        record.comment = request.comment
        record.commissionDepositNumber = request.commissionDepositNumber
        record.paymentId = request.paymentId
        record.centralBankTransferDetailType = request.centralBankTransferDetailType
        record.transactionType = "24"
        return record
    }
}
