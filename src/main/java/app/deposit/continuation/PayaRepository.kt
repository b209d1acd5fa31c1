/*
 * Sends Paya transfer requests (confirm, inquiry and scheduled) and records each outcome as a
 * local transfer entry. Each network method runs its data-source call inside safeApiCall on
 * Dispatchers.IO. It hands the raw result, its event, the request and this repository to
 * TaldeTroFlow, whose map() result is cast to DataState. Each confirm and error method builds a
 * DepositCountRequest with buildPayaCall or buildScheduledPayaCall and inserts it through
 * cacheDataSource inside safeCall. It then prepares a DataState holding a message and, for
 * confirms, a TaldeTroViewState, and passes both to TransferLogHandler through submitPaya or
 * submitScheduledPaya. Headers come from the BaseRetrofitRequest base class.
 */
package app.deposit.continuation

import mobile.banking.domain.transfer.deposit.cache.abstraction.UpdateDestinationDataSource
import mobile.banking.domain.transfer.deposit.cache.implementation.UpdateDestinationDataSourceImpl
import mobile.banking.rest.BaseRetrofitRequest as NavHostContent
import app.error.model.SealedMarker as ResultBase
import app.transfer.events.PayaTransferInquiryEvent
import app.transfer.events.TransferConfirmEvent
import app.deposit8.TaldeTroFlow as DepositApiResponseHandler
import taldetro.TransferLogHandler as DepositCacheResponseHandler
import kotlinx.coroutines.Dispatchers
import transfercount.TransferCountSource
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.rest.ServiceKind
import mobile.banking.util.AppUtils
import mobile.banking.util.DepositUtil
import mobile.banking.util.BankListHelper
import mobile.banking.util.isMeaningful
import mobile.banking.viewmodel.CoroutineUtils.Companion.fillErrorFields as applyError
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.viewmodel.safeCall as safeCacheCall
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaResponseDomainEntity
import countrequest.DepositCountRequest
import org.bouncycastle.util.encoders.Base64
import mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.PayaTransferApiDataSource
import loan.event.DataState
import loan.event.DefaultMessage
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.DepositInquirySubmitAction
import satchel.validation.SatchelValidatorBundle

/**
 * Holds the data sources the transfer flow needs; in this class, channel is read only by
 * getServiceType.
 */
class PayaRepository constructor(
    val apiDataSource: PayaTransferApiDataSource,
    val zoneDataSource: SatchelValidatorBundle,
    val cacheDataSource: TransferCountSource,
    val channel: Int,
    /** Where an inquiry stores the destination owner name it learned (TaldeTroFlow's inquiry steps). */
    val updateDestinationDataSource: UpdateDestinationDataSource = UpdateDestinationDataSourceImpl(),
) : NavHostContent() {

    suspend fun requestPaya(
        event: PayaRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState {
        // The confirm call runs on Dispatchers.IO inside safeApiCall. TaldeTroFlow gets its result
        // with the event, this repository, the request and the integer 10. If map() returns
        // anything other than a DataState, the cast throws ClassCastException.
        val apiResult = safeApiCall(Dispatchers.IO) {
            apiDataSource.transferPayaConfirm(getHeaders(), event)
        }
        return DepositApiResponseHandler(apiResult, stateEvent, this, event, 10).map() as DataState
    }

    /** Sends the Paya inquiry; TaldeTroFlow's Paya inquiry step (11) maps it. */
    suspend fun paya(
        event: PayaRequestDomainEntity,
        stateEvent: PayaTransferInquiryEvent,
    ): DataState {
        // Same pattern as requestPaya, wrapped around payaInquiryCoroutine; no headers are passed
        // here explicitly.
        val apiResult = safeApiCall(Dispatchers.IO) {
            payaInquiryCoroutine(event)
        }
        return DepositApiResponseHandler(apiResult, stateEvent, this, event, 11).map() as DataState
    }

    suspend fun requestScheduledPaya(
        event: ScheduledPayaRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState {
        // Same pattern again, for the scheduled request, with the integer 16.
        val apiResult = safeApiCall(Dispatchers.IO) {
            apiDataSource.scheduledPayaTransfer(getHeaders(), event)
        }
        return DepositApiResponseHandler(apiResult, stateEvent, this, event, 16).map() as DataState
    }

    /**
     * Both branches return depositService, so every channel value, not only 0, maps to it.
     */
    override fun getServiceType(): ServiceKind = when (channel) {
        0 -> ServiceKind.depositService
        else -> ServiceKind.depositService
    }

    /**
     * Records a failed Paya confirm and builds the user message. Because no response is given,
     * buildPayaCall takes its applyError branch.
     */
    suspend fun errorPaya(
        error: ErrorResponseDomainEntity?,
        request: PayaRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState {
        val call = buildPayaCall(error = error, request = request)
        val cacheResult = safeCacheCall(Dispatchers.IO) {
            cacheDataSource.insertTransfer(call)
        }
        // The error text is followed by a new line holding %s. createLinkSpan receives that
        // template together with the link label.
        val response = Response2(
            message = BankListHelper.createLinkSpan(
                "${error?.errorMessage}\n%s", "پشتیبانی بانک"
            ),
            uiComponentType = DefaultMessage,
            messageType = ErrorTypes.INSTANCE
        )
        // The DataState has no view state, since nothing succeeded. submitPaya pairs it with the
        // insert result and returns whatever TransferLogHandler's getResult gives.
        return submitPaya(cacheResult, DataState(ResponseStateMessage(response), null, stateEvent), stateEvent)
    }

    /**
     * Scheduled counterpart of errorPaya; its message is the bare error text with no link line.
     */
    suspend fun errorScheduledPaya(
        error: ErrorResponseDomainEntity?,
        request: ScheduledPayaRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState {
        val call = buildScheduledPayaCall(error = error, request = request)
        val cacheResult = safeCacheCall(Dispatchers.IO) {
            cacheDataSource.insertTransfer(call)
        }
        // When error is null, the message passed to Response2 is null too.
        val response = Response2(
            message = error?.errorMessage,
            uiComponentType = DefaultMessage,
            messageType = ErrorTypes.INSTANCE
        )
        return submitScheduledPaya(
            cacheResult, DataState(ResponseStateMessage(response), null, stateEvent), stateEvent
        )
    }

    /**
     * Records a successful Paya confirm and returns the response inside a TaldeTroViewState,
     * together with a success message.
     */
    suspend fun confirmPaya(
        response: PayaConfirmResponseDomainEntity,
        request: PayaRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState {
        val call = buildPayaCall(response = response, request = request)
        val cacheResult = safeCacheCall(Dispatchers.IO) {
            cacheDataSource.insertTransfer(call)
        }
        val viewState = TaldeTroViewState(
            payaConfirmResponseDomainEntity = response
        )
        // When uiReferenceNumber is present it is appended after the fixed text as a tracking
        // line; when it is null, only the fixed text is used.
        val successMessage = response.uiReferenceNumber?.let {
            "درخواست حواله بین بانکی با موفقیت ثبت شد\nشماره پیگیری:$it"
        } ?: "درخواست حواله بین بانکی با موفقیت ثبت شد"
        // As in errorPaya, the text ends with a %s line that createLinkSpan pairs with the link
        // label.
        val actionMessage = Response2(
            message = BankListHelper.createLinkSpan("$successMessage\n%s", "پشتیبانی بانک"),
            uiComponentType = DefaultMessage,
            messageType = DepositInquirySubmitAction.INSTANCE
        )
        return submitPaya(
            cacheResult, DataState(ResponseStateMessage(actionMessage), viewState, stateEvent), stateEvent
        )
    }

    /**
     * Records a successful scheduled transfer. Its message is fixed text with no tracking number,
     * and the response appears only in the log entry and the view state.
     */
    suspend fun confirmScheduledPaya(
        response: ScheduledPayaResponseDomainEntity,
        request: ScheduledPayaRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState {
        val entity = buildScheduledPayaCall(schedule = response, request = request)
        val cacheResult = safeCacheCall(Dispatchers.IO) {
            cacheDataSource.insertTransfer(entity)
        }
        val viewState = TaldeTroViewState(
            scheduledPayaResponseDomainEntity = response
        )
        val actionMessage = Response2(
            message = "عملیات انتقال وجه مستمر با موفقیت ثبت شد، برای انصراف از انتقال وجه به قسمت سایر، منوی گزارش‌ها مراجعه نمایید.",
            uiComponentType = DefaultMessage,
            messageType = DepositInquirySubmitAction.INSTANCE
        )
        return submitScheduledPaya(
            cacheResult, DataState(ResponseStateMessage(actionMessage), viewState, stateEvent), stateEvent
        )
    }

    /**
     * Turns a Paya request, plus either a confirm response or an error, into a log entry. With a
     * response, the success fields are set: kind "S", code "1", and the response date copied into
     * both date and dateTime. Otherwise applyError fills the entry from error, which may itself be
     * null. The request fields are copied after that branch, so they overwrite any of the same
     * fields applyError wrote.
     */
    fun buildPayaCall(
        response: PayaConfirmResponseDomainEntity? = null,
        error: ErrorResponseDomainEntity? = null,
        request: PayaRequestDomainEntity,
    ): DepositCountRequest {
        val call = DepositCountRequest()
        if (response != null) {
            call.clientRequestId = response.clientRequestId
            call.date = response.date
            call.dateTime = response.date
            call.uiReferenceNumber = response.uiReferenceNumber
            call.kind = "S"
            call.code = "1"
        } else {
            applyError(call, error)
        }
        call.sourceDepositNumber = request.sourceDepositNumber
        // The IBAN digits are sent as Base64 of their big-integer bytes
        call.belneLix = request.belneLix?.let {
            // Example: the digits "0255" become BigInteger 255, whose toByteArray is [0x00, 0xFF]
            // because of the sign byte, which encodes to "AP8=". Leading zeros are lost.
            // Characters left after stripIrPrefix that are not digits make toBigInteger throw
            // NumberFormatException.
            String(Base64.encode(DepositUtil.stripIrPrefix(it).toBigInteger().toByteArray()), Charsets.UTF_8)
        }
        call.amount = request.amount.toString()
        call.accountStatusName = request.accountStatusName
        // When destinationNames is present it is copied as is and destinationName stays unset;
        // otherwise a single name is built.
        val destinationNames = request.destinationNames
        if (destinationNames != null) {
            call.destinationNames = destinationNames
        } else {
            val firstName = request.destFirstName
            val lastName = request.destLastName
            var name = ""
            // The first name is checked before cleaning, the last name after cleaning. So a last
            // name that only fails isMeaningful once its forbidden characters are replaced is
            // dropped.
            if (firstName != null && firstName.isMeaningful()) {
                name = AppUtils.replaceForbidenCharacters(firstName)
            }
            if (lastName != null) {
                val cleanLastName = AppUtils.replaceForbidenCharacters(lastName)
                if (cleanLastName.isMeaningful()) {
                    name = "$name $cleanLastName"
                }
            }
            // trim removes the leading space left when only the last name is kept. For example,
            // first null and last "B" gives " B", which becomes "B".
            call.destinationName = name.trim()
        }
        call.comment = request.comment
        call.srcComment = AppUtils.replaceForbidenCharacters(request.srcComment)
        call.destComment = AppUtils.replaceForbidenCharacters(request.destComment)
        call.commissionDepositNumber = request.commissionDepositNumber
        call.paymentId = request.paymentId
        call.centralBankTransferDetailType = request.centralBankTransferDetailType
        // The Paya entry always carries serviceCode "26", whether it records a success or an
        // error.
        call.serviceCode = "26"
        return call
    }

    /**
     * Builds the scheduled log entry. It copies the request first, then sets either the success
     * fields from schedule or, through applyError, the error fields. So, unlike buildPayaCall,
     * applyError runs last, and any field it writes wins over the request copy.
     */
    fun buildScheduledPayaCall(
        schedule: ScheduledPayaResponseDomainEntity? = null,
        error: ErrorResponseDomainEntity? = null,
        request: ScheduledPayaRequestDomainEntity,
    ): DepositCountRequest {
        val call = DepositCountRequest()

        val srcDeposit = request.sourceDeposit
        val destComment = request.destinationComment
        val srcComment = request.sourceComment

        call.sourceDepositNumber = srcDeposit
        // Same Base64 big-integer encoding of the Sheba digits as in buildPayaCall, with the same
        // loss of leading zeros.
        call.belneLix = request.destinationShebaNumber?.let {
            String(Base64.encode(DepositUtil.stripIrPrefix(it).toBigInteger().toByteArray()), Charsets.UTF_8)
        }
        val destinationNames = request.destinationNames
        if (destinationNames != null) {
            call.destinationNames = destinationNames
        } else {
            val firstName = request.destinationFirstName
            val lastName = request.destinationLastName
            var name = ""
            if (firstName != null && firstName.isMeaningful()) {
                name = AppUtils.replaceForbidenCharacters(firstName)
            }
            if (lastName != null) {
                val cleanLastName = AppUtils.replaceForbidenCharacters(lastName)
                if (cleanLastName.isMeaningful()) {
                    name = "$name $cleanLastName"
                }
            }
            call.destinationName = name.trim()
        }
        // The safe call leaves amount null when the request has no amount.
        call.amount = request.amount?.toString()
        call.centralBankTransferDetailType = request.centralBankTransferDetailType
        call.srcComment = AppUtils.replaceForbidenCharacters(srcComment)
        call.destComment = AppUtils.replaceForbidenCharacters(destComment)
        call.comment = AppUtils.replaceForbidenCharacters(request.comment)
        call.startDate = request.startDate
        call.count = request.count.toString()
        // With a null periodType, the safe calls yield null, so the field is left empty rather
        // than holding the literal text "null".
        call.periodType = request.periodType?.periodType?.toString()
        call.flag = "1"
        call.period = request.period
        call.hour = request.hour.toString()

        call.commissionDepositNumber = request.commissionDepositNumber
        // Both comments are assigned here again, with forbidden characters replaced as above, so
        // what is finally sent is the text after replaceForbidenCharacters.
        call.srcComment = AppUtils.replaceForbidenCharacters(srcComment)
        call.destComment = AppUtils.replaceForbidenCharacters(destComment)
        call.paymentId = request.paymentId
        // Scheduled entries carry serviceCode "9" and flag "1" in both the success and the error
        // case.
        call.serviceCode = "9"

        if (schedule != null) {
            call.clientRequestId = schedule.clientRequestId
            call.kind = "S"
            call.dateTime = schedule.timestamp
            // Returning here keeps applyError from running for a successful schedule.
            return call
        }
        applyError(call, error)
        return call
    }

    /**
     * Passes this repository and the integer 7 to TransferLogHandler and returns its getResult
     * unchanged.
     */
    suspend fun submitPaya(
        cacheResult: ResultBase,
        dataState: DataState,
        stateEvent: TransferConfirmEvent,
    ): DataState = DepositCacheResponseHandler(cacheResult, stateEvent, dataState, this, 7).getResult()

    /**
     * Uses the handler's constructor without a repository argument, with the integer 10.
     */
    suspend fun submitScheduledPaya(
        cacheResult: ResultBase,
        dataState: DataState,
        stateEvent: TransferConfirmEvent,
    ): DataState = DepositCacheResponseHandler(cacheResult, stateEvent, dataState, 10).getResult()
}
