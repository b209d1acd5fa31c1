package app.deposit8

import mobile.banking.domain.transfer.deposit.cache.abstraction.UpdateDestinationDataSource
import mobile.banking.domain.transfer.deposit.cache.implementation.UpdateDestinationDataSourceImpl
import app.transfer.events.SatchelDepositToTaldeTroInquiryEvent
import app.transfer.events.TransferConfirmEvent
import garrevan.SatchelDepositToDepositValidator
import kotlinx.coroutines.Dispatchers
import loan.event.DataState
import mobile.banking.domain.transfer.deposit.api.abstraction.todeposit.SatchelDepositToTaldeTroApiDataSource
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.ServiceKind
import mobile.banking.viewmodel.safeApiCall
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDraroNorResponseDomainEntity
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.banking.application.MobileApplication
import mobile.banking.util.AppHelper
import mobile.banking.util.StringUtil
import mobile.banking.viewmodel.safeCall
import mobile.banking.viewmodel.CoroutineUtils.Companion.fillErrorFields as applyError
import mob.banking.android.R
import countrequest.DepositCountRequest
import loan.event.DefaultMessage
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import taldetro.TransferLogHandler
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import transfercount.TransferCountSource

/**
 * Repository of deposit-to-deposit transfers put into the satchel. Written from its callers (the
 * first commit reads it under the merged name TaldeTroRepository).
 */
class SatchelDepositRepository(
    val apiDataSource: SatchelDepositToTaldeTroApiDataSource,
    val zoneDataSource: SatchelDepositToDepositValidator,
    val cacheDataSource: TransferCountSource,
    val variant: Int,
    /** Where an inquiry stores the destination owner name it learned (TaldeTroFlow's inquiry steps). */
    val updateDestinationDataSource: UpdateDestinationDataSource = UpdateDestinationDataSourceImpl(),
) : BaseRetrofitRequest() {

    /** Sends the satchel deposit inquiry; TaldeTroFlow's satchel deposit inquiry step (1) maps it. */
    suspend fun satchelDepositToDeposit(
        request: SatchelDepositToDepositRequestDomainEntity,
        stateEvent: SatchelDepositToTaldeTroInquiryEvent,
    ): DataState {
        val apiResult = safeApiCall(Dispatchers.IO) {
            apiDataSource.satchelDepositToDepositInquiryService(getHeaders(), request)
        }
        return TaldeTroFlow(apiResult, stateEvent, this, request, 1).map() as DataState
    }

    /** Sends the satchel deposit confirm; TaldeTroFlow's satchel deposit confirm step (0) maps it. */
    suspend fun requestSatchelDepositToDeposit(
        request: SatchelDepositToDepositRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState {
        val apiResult = safeApiCall(Dispatchers.IO) {
            apiDataSource.satchelDepositToDraroNorService(getHeaders(), request)
        }
        return TaldeTroFlow(apiResult, stateEvent, this, request, 0).map() as DataState
    }

    override fun getServiceType(): ServiceKind = ServiceKind.depositService

    /**
     * The satchel deposit confirm's answer (TaldeTroFlow step 0): the transfer record (type 33) is
     * stored, then the success text the satchel confirm screens show, with the tracking number.
     */
    suspend fun submitDepositToDraroNor(
        response: SatchelDepositToDraroNorResponseDomainEntity,
        stateEvent: TransferConfirmEvent,
        request: SatchelDepositToDepositRequestDomainEntity,
    ): DataState {
        val record = buildSatchelDepositRecord(response = response, request = request)
        val saveResult = safeCall(Dispatchers.IO) { cacheDataSource.insertTransfer(record) }
        val message = Response2(
            satchelSuccessMessage(response.referenceNumber),
            DefaultMessage,
            DepositInquirySubmitAction.INSTANCE
        )
        val viewState = TaldeTroViewState(satchelDepositToDraroNorResponseEntity = response)
        return TransferLogHandler(saveResult, stateEvent, DataState(ResponseStateMessage(message), viewState, stateEvent), 0).getResult()
    }

    /** The satchel deposit confirm's error (TaldeTroFlow step 0): the failed record is stored too. */
    suspend fun submitDepositToDepositError(
        error: ErrorResponseDomainEntity?,
        stateEvent: TransferConfirmEvent,
        request: SatchelDepositToDepositRequestDomainEntity,
    ): DataState? {
        val record = buildSatchelDepositRecord(error = error, request = request)
        val saveResult = safeCall(Dispatchers.IO) { cacheDataSource.insertTransfer(record) }
        val message = Response2(error?.errorMessage, DefaultMessage, ErrorTypes.INSTANCE)
        return TransferLogHandler(saveResult, stateEvent, DataState(ResponseStateMessage(message), null, stateEvent), 0).getResult()
    }

    /** The record of a satchel deposit transfer, as TaldeTroRepository builds the deposit one; type 33. */
    fun buildSatchelDepositRecord(
        response: SatchelDepositToDraroNorResponseDomainEntity? = null,
        error: ErrorResponseDomainEntity? = null,
        request: SatchelDepositToDepositRequestDomainEntity,
    ): DepositCountRequest {
        val record = DepositCountRequest()
        if (response != null) {
            record.transactionId = response.clientRequestId
            record.referenceNumber = response.referenceNumber
            record.trackingCode = response.referenceNumber
            record.documentNumber = response.referenceNumber
            record.dateTime = response.timestamp
            record.status = "S"
            record.resultCode = "1"
        } else {
            applyError(record, error)
        }
        record.amount = request.amount?.toString()
        record.description = StringUtil.normalize(request.description)
        record.cydeRexNumber = request.cydeRexNumber
        record.sourceDepositNumber = request.sourceDepositNumber
        record.sourceComment = StringUtil.normalize(request.sourceComment)
        record.destinationComment = StringUtil.normalize(request.destinationComment)
        record.paymentId = request.paymentId
        record.transactionType = "33"
        return record
    }
}

/**
 * The success text of a transfer put into the satchel, as the legacy satchel confirm handlers show
 * it: the satchel alert, then the tracking number in Persian digits when the server gave one.
 */
fun satchelSuccessMessage(referenceNumber: String?): String {
    val alert = MobileApplication.instance.getString(R.string.satchel_Alert4)
    return referenceNumber?.let {
        alert + "\n" + MobileApplication.instance.getString(R.string.transfer_number_tracking) + " : " +
            AppHelper.latinDigitsToPersian(it)
    } ?: alert
}
