/*
 * Sends deposit-to-deposit and scheduled transfers, and the deposit inquiry, through the API
 * client and turns each answer into a DataState. The three entry methods run the call on
 * Dispatchers.IO through fetchOnContext and hand the result to TaldeTroFlow (aliased
 * DepositResultHandler) along with this repository and a kind number. The four outcome methods
 * each build a DepositCountRequest record, insert it into the TransferCountSource on IO through
 * saveOnContext, and then build a DataState with a message. They pass the insert result and the
 * DataState to TransferLogHandler, with kind 1 for deposit records and 2 for scheduled ones.
 * Deposit records carry transactionType "7" and scheduled records carry "9".
 */
package taldetro

import mobile.banking.domain.transfer.deposit.cache.abstraction.UpdateDestinationDataSource
import mobile.banking.domain.transfer.deposit.cache.implementation.UpdateDestinationDataSourceImpl
import wrap.DepositInquiryClient
import transfercount.TransferCountSource
import countrequest.DepositCountRequest
import loan.event.DataState
import loan.event.ErrorTypes
import loan.event.Response2 as Response
import loan.event.ResponseStateMessage as StateMessage
import loan.event.DepositInquirySubmitAction
import loan.event.DefaultMessage
import app.transfer.events.DepositToTaldeTroInquiryEvent
import app.transfer.events.TransferConfirmEvent
import app.deposit8.DepositToDepositInquiryCall
import kotlinx.coroutines.Dispatchers
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.rest.ServiceKind
import mobile.banking.util.StringUtil
import mobile.banking.viewmodel.CoroutineUtils.Companion.fillErrorFields as applyErrorResponse
import mobile.banking.viewmodel.safeApiCall as fetchOnContext
import mobile.banking.viewmodel.safeCall as saveOnContext
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.DepositToDraroNorResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledDepositResponseDomainEntity
import mobile.banking.rest.BaseRetrofitRequest as BaseRepository
import app.error.model.SealedMarker as StorageResult
import garrevan.GarreVanSet
import app.deposit8.TaldeTroFlow as DepositResultHandler

/**
 * Extends BaseRetrofitRequest, which supplies the getHeaders used by every direct API call here;
 * getServiceType is overridden below.
 */
class TaldeTroRepository(
    val apiDataSource: DepositInquiryClient,
    val zoneDataSource: GarreVanSet,
    val cacheDataSource: TransferCountSource,
    val variant: Int,
    /** Where an inquiry stores the destination owner name it learned (TaldeTroFlow's inquiry steps). */
    val updateDestinationDataSource: UpdateDestinationDataSource = UpdateDestinationDataSourceImpl(),
) : BaseRepository() {

    suspend fun depositToDeposit(
        depositToDepositEntity: DepositToDepositRequestDomainEntity,
        event: TransferConfirmEvent
    ): DataState {
        val apiResult = fetchOnContext(Dispatchers.IO) {
            // The headers are copied into a new HashMap<String, String?> on each call, so the
            // request never receives the map returned by getHeaders itself.
            apiDataSource.value.depositToDraroNor(HashMap<String, String?>(getHeaders()), depositToDepositEntity)
        }
        // The response goes to DepositResultHandler with kind 2, which builds the DataState; the
        // cast assumes result() yields one.
        return DepositResultHandler(apiResult, event, this, depositToDepositEntity, 2).map() as DataState
    }

    /** The deposit-to-deposit inquiry; TaldeTroFlow's deposit inquiry step (3) maps its answer. */
    suspend fun depositToDeposit(
        depositToDepositEntity: DepositToDepositRequestDomainEntity,
        event: DepositToTaldeTroInquiryEvent
    ): DataState {
        val apiResult = fetchOnContext(Dispatchers.IO) {
            // DepositToDepositInquiryCall receives this repository and is run at once through its
            // invoke operator (the trailing parentheses).
            DepositToDepositInquiryCall(this, depositToDepositEntity)()
        }
        return DepositResultHandler(apiResult, event, this, depositToDepositEntity, 3).map() as DataState
    }

    suspend fun scheduledDeposit(
        scheduledDepositEntity: ScheduledDepositRequestDomainEntity,
        event: TransferConfirmEvent
    ): DataState {
        val apiResult = fetchOnContext(Dispatchers.IO) {
            apiDataSource.value.depositToDepositScheduled(HashMap(getHeaders()), scheduledDepositEntity)
        }
        // Kind 4 marks the scheduled-transfer answer for the handler, and the result is cast to
        // DataState the same way as in the other entry methods.
        return DepositResultHandler(apiResult, event, this, scheduledDepositEntity, 4).map() as DataState
    }

    suspend fun scheduledDepositError(
        errorDomainEntity: ErrorResponseDomainEntity?,
        scheduledDepositEntity: ScheduledDepositRequestDomainEntity,
        event: TransferConfirmEvent
    ): DataState {
        // A failed scheduled transfer is still recorded locally, with its error fields filled from
        // errorDomainEntity.
        val countRequest = buildScheduledCountRequest(
            errorDomainEntity = errorDomainEntity,
            scheduledDepositEntity = scheduledDepositEntity
        )
        val storageResult = saveOnContext(Dispatchers.IO) {
            cacheDataSource.insertTransfer(countRequest)
        }
        // A null errorDomainEntity leaves the message null. The ErrorTypes action marks the state
        // as an error.
        val response = Response(errorDomainEntity?.errorMessage, DefaultMessage, ErrorTypes.INSTANCE)
        // The DataState has no view state on failure, only the message and the event.
        val dataState = DataState(StateMessage(response), null, event)
        return submitScheduledLog(storageResult, dataState, event)
    }

    suspend fun depositToDepositError(
        error: ErrorResponseDomainEntity?,
        event: TransferConfirmEvent,
        depositToDepositEntity: DepositToDepositRequestDomainEntity
    ): DataState {
        // A failed deposit-to-deposit transfer is recorded in the same way, through
        // buildDepositCountRequest's error path.
        val countRequest = buildDepositCountRequest(
            error = error,
            depositToDepositEntity = depositToDepositEntity
        )
        val storageResult = saveOnContext(Dispatchers.IO) {
            cacheDataSource.insertTransfer(countRequest)
        }
        val response = Response(error?.errorMessage, DefaultMessage, ErrorTypes.INSTANCE)
        val dataState = DataState(StateMessage(response), null, event)
        return submitDepositLog(storageResult, dataState, event)
    }

    suspend fun depositToDraroNor(
        depositToDraroNorResponseDomainEntity: DepositToDraroNorResponseDomainEntity,
        event: TransferConfirmEvent,
        depositToDepositEntity: DepositToDepositRequestDomainEntity
    ): DataState {
        // The success record takes its identifiers from the server response and its amounts and
        // comments from the original request.
        val countRequest = buildDepositCountRequest(
            confirmModel = depositToDraroNorResponseDomainEntity,
            depositToDepositEntity = depositToDepositEntity
        )
        val storageResult = saveOnContext(Dispatchers.IO) {
            cacheDataSource.insertTransfer(countRequest)
        }
        val viewState = TaldeTroViewState(
            depositToDraroNorResponseEntity = depositToDraroNorResponseDomainEntity
        )
        // When uiReferenceNumber is present, it is appended after a line break and a label. For
        // example, "1234" ends the message with "1234". When it is null, only the first line is
        // used.
        val documentNumber = depositToDraroNorResponseDomainEntity.uiReferenceNumber
        val response = Response(
            if (documentNumber != null)
                "\u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f\n\u0634\u0645\u0627\u0631\u0647 \u0633\u0646\u062f:" + documentNumber
            else
                "\u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f",
            DefaultMessage,
            DepositInquirySubmitAction.INSTANCE
        )
        // Unlike the error paths, the DataState here carries a view state holding the response
        // entity.
        val dataState = DataState(StateMessage(response), viewState, event)
        return submitDepositLog(storageResult, dataState, event)
    }

    suspend fun scheduledDraroNor(
        scheduledDepositResponseDomainEntity: ScheduledDepositResponseDomainEntity,
        scheduledDepositEntity: ScheduledDepositRequestDomainEntity,
        event: TransferConfirmEvent
    ): DataState {
        val countRequest = buildScheduledCountRequest(
            confirmModel = scheduledDepositResponseDomainEntity,
            scheduledDepositEntity = scheduledDepositEntity
        )
        val storageResult = saveOnContext(Dispatchers.IO) {
            cacheDataSource.insertTransfer(countRequest)
        }
        val viewState = TaldeTroViewState(
            scheduledDepositResponseDomainEntity = scheduledDepositResponseDomainEntity
        )
        // The scheduled success message is fixed and includes no number from the response.
        val response = Response(
            "\u0639\u0645\u0644\u06cc\u0627\u062a \u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0645\u0633\u062a\u0645\u0631 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f\u060c \u0628\u0631\u0627\u06cc \u0627\u0646\u0635\u0631\u0627\u0641 \u0627\u0632 \u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0628\u0647 \u0642\u0633\u0645\u062a \u0633\u0627\u06cc\u0631\u060c \u0645\u0646\u0648\u06cc \u06af\u0632\u0627\u0631\u0634\u200c\u0647\u0627 \u0645\u0631\u0627\u062c\u0639\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f.",
            DefaultMessage,
            DepositInquirySubmitAction.INSTANCE
        )
        val dataState = DataState(StateMessage(response), viewState, event)
        return submitScheduledLog(storageResult, dataState, event)
    }

    // Builds the record of a deposit-to-deposit transfer kept in the local cache
    fun buildDepositCountRequest(
        confirmModel: DepositToDraroNorResponseDomainEntity? = null,
        error: ErrorResponseDomainEntity? = null,
        depositToDepositEntity: DepositToDepositRequestDomainEntity
    ): DepositCountRequest {
        // The outcome fields are filled first, then the request fields, and the request fields do
        // not overlap with the outcome fields.
        val countRequest = DepositCountRequest()
        if (confirmModel != null) {
            countRequest.transactionId = confirmModel.clientRequestId
            // referenceNumber, trackingCode and documentNumber all take the number the server
            // gives for the user (the report screen shows documentNumber as the tracking number).
            countRequest.referenceNumber = confirmModel.uiReferenceNumber
            countRequest.trackingCode = confirmModel.uiReferenceNumber
            countRequest.documentNumber = confirmModel.uiReferenceNumber
            // The success record gets the fixed status "S" and resultCode "1".
            countRequest.status = "S"
            countRequest.resultCode = "1"
        } else {
            // Without a confirmModel, applyErrorResponse fills the record from error, which may
            // itself be null.
            applyErrorResponse(countRequest, error)
        }
        val referenceId = depositToDepositEntity.referenceId
        // A null referenceId leaves the record's own default untouched instead of overwriting it.
        if (referenceId != null) {
            countRequest.referenceId = referenceId
        }
        countRequest.amount = depositToDepositEntity.amount.toString()
        // The description and both comments are passed through StringUtil.normalize before being
        // stored.
        countRequest.description = StringUtil.normalize(depositToDepositEntity.description)
        countRequest.cydeRexNumber = depositToDepositEntity.cydeRexNumber
        countRequest.sourceDepositNumber = depositToDepositEntity.sourceDepositNumber
        countRequest.sourceComment = StringUtil.normalize(depositToDepositEntity.sourceComment)
        countRequest.destinationComment = StringUtil.normalize(depositToDepositEntity.destinationComment)
        countRequest.paymentId = depositToDepositEntity.paymentId
        // The value "7" marks deposit-to-deposit records, and buildScheduledCountRequest uses "9".
        countRequest.transactionType = "7"
        return countRequest
    }

    // Builds the record of a scheduled transfer kept in the local cache
    fun buildScheduledCountRequest(
        confirmModel: ScheduledDepositResponseDomainEntity? = null,
        errorDomainEntity: ErrorResponseDomainEntity? = null,
        scheduledDepositEntity: ScheduledDepositRequestDomainEntity
    ): DepositCountRequest {
        // In this builder the request fields come first and the outcome last, the reverse of
        // buildDepositCountRequest.
        val countRequest = DepositCountRequest()
        countRequest.sourceDepositNumber = scheduledDepositEntity.sourceDepositNumber
        countRequest.cydeRexNumber = scheduledDepositEntity.cydeRexNumber
        countRequest.description = StringUtil.normalize(scheduledDepositEntity.description)
        countRequest.amount = scheduledDepositEntity.amount?.toString()
        countRequest.sourceComment = StringUtil.normalize(scheduledDepositEntity.sourceComment)
        countRequest.destinationComment = StringUtil.normalize(scheduledDepositEntity.destinationComment)
        countRequest.startDate = scheduledDepositEntity.startDate
        // count and period are stored as text through toString, and period goes into periodLength.
        countRequest.transferCount = scheduledDepositEntity.count.toString()
        // If periodType is null, the safe calls leave the field null rather than the text "null".
        countRequest.periodType = scheduledDepositEntity.periodType?.periodType?.toString()
        // repeatFlag is always "0" for these records.
        countRequest.repeatFlag = "0"
        countRequest.endDate = scheduledDepositEntity.endDate
        countRequest.periodLength = scheduledDepositEntity.period.toString()
        countRequest.paymentId = scheduledDepositEntity.paymentId
        val referenceId = scheduledDepositEntity.referenceId
        if (referenceId != null) {
            countRequest.referenceId = referenceId
        }
        countRequest.transactionType = "9"
        // On success, only transactionId, referenceNumber and status are set. trackingCode,
        // documentNumber and resultCode stay unset, unlike deposit records. The early return skips
        // applyErrorResponse.
        if (confirmModel != null) {
            countRequest.transactionId = confirmModel.clientRequestId
            countRequest.referenceNumber = confirmModel.referenceNumber
            countRequest.status = "S"
            return countRequest
        }
        // Reached only when confirmModel is null. errorDomainEntity may also be null here.
        applyErrorResponse(countRequest, errorDomainEntity)
        return countRequest
    }

    // Both variants use the deposit service
    override fun getServiceType(): ServiceKind {
        // Variant 0 and every other value give the same ServiceKind.
        return when (variant) {
            0 -> ServiceKind.depositService
            else -> ServiceKind.depositService
        }
    }

    suspend fun submitScheduledLog(
        storageResult: StorageResult,
        dataState: DataState,
        event: TransferConfirmEvent
    ): DataState {
        // Kind 2 tells TransferLogHandler this is a scheduled record, and its result is cast to
        // DataState.
        return TransferLogHandler(storageResult, event, dataState, 2).getResult() as DataState
    }

    suspend fun submitDepositLog(
        storageResult: StorageResult,
        dataState: DataState,
        event: TransferConfirmEvent
    ): DataState {
        // Kind 1 marks deposit-to-deposit records, used by both the success path and the error
        // path.
        return TransferLogHandler(storageResult, event, dataState, 1).getResult() as DataState
    }
}
