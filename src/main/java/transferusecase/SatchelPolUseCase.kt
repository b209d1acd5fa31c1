package transferusecase

import app.transfer.events.SatchelDepositToPolTransferInquiryEvent
import app.transfer.events.TransferConfirmEvent
import app.zaltano.provisioning.TransferResultHandler
import destination.DestinationNameStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import mobile.banking.domain.transfer.deposit.cache.abstraction.UpdateDestinationDataSource
import mobile.banking.domain.transfer.deposit.cache.implementation.UpdateDestinationDataSourceImpl
import mobile.core.model.transfer.deposit.tosheba.TorlaRoRequestDomainEntity
import torlaro.TorlaRoRepository
import app.deposit8.satchelSuccessMessage
import countrequest.DepositCountRequest
import kotlinx.coroutines.Dispatchers
import loan.event.DefaultMessage
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.viewmodel.safeCall
import mobile.banking.viewmodel.CoroutineUtils.Companion.fillErrorFields as applyError
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.TorlaRoConfirmResponseDomainEntity
import taldetro.TransferLogHandler
import transfercount.TransferCountSource

/**
 * The satchel Pol transfer over TorlaRoRepository. The inquiry's answer is mapped by
 * TransferResultHandler (kind 13), which stores the first destination name through this use case
 * as the notebook Sheba's owner, as the other deposit transfer inquiries do. The confirm's answer
 * (kind 12) comes back to handleConfirm/handleError, which store the transfer record (type 173).
 */
class SatchelPolUseCase(
    val repository: TorlaRoRepository,
    /** The deposit transfer report store the confirm writes its record to, as the other transfer repositories. */
    val cacheDataSource: TransferCountSource,
    val updateDestinationDataSource: UpdateDestinationDataSource = UpdateDestinationDataSourceImpl(),
) : DestinationNameStore {

    fun inquiry(request: TorlaRoRequestDomainEntity): Flow<DataState> = flow {
        val result = repository.inquireTorlaRo(request)
        emit(TransferResultHandler(result, SatchelDepositToPolTransferInquiryEvent.INSTANCE, this@SatchelPolUseCase, request, 13).map() as DataState)
    }

    /** The confirm; TransferResultHandler's satchel confirm arm (12) hands the answer back to this use case. */
    fun confirm(request: TorlaRoRequestDomainEntity): Flow<DataState> = flow {
        val result = repository.confirmTorlaRo(request)
        emit(TransferResultHandler(result, TransferConfirmEvent.SATCHEL_POL, this@SatchelPolUseCase, request, 12).map() as DataState)
    }

    override suspend fun saveDestinationName(destinationNumber: String?, destinationName: String?) =
        updateDestinationDataSource.updateDestinationShebaOwnerName(destinationNumber, destinationName)

    /** The satchel Pol confirm's answer: the record is stored, then the satchel confirm screens' success text. */
    suspend fun handleConfirm(
        response: TorlaRoConfirmResponseDomainEntity,
        request: TorlaRoRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState {
        val saveResult = safeCall(Dispatchers.IO) { cacheDataSource.insertTransfer(buildRecord(response, null, request)) }
        val message = Response2(
            satchelSuccessMessage(response.referenceNumber),
            DefaultMessage,
            DepositInquirySubmitAction.INSTANCE
        )
        val viewState = TaldeTroViewState(satchelDepositToPolConfirmResponseEntity = response)
        return TransferLogHandler(saveResult, stateEvent, DataState(ResponseStateMessage(message), viewState, stateEvent), 12).getResult()
    }

    /** The satchel Pol confirm's error: the failed record is stored too. */
    suspend fun handleError(
        error: ErrorResponseDomainEntity?,
        request: TorlaRoRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState? {
        val saveResult = safeCall(Dispatchers.IO) { cacheDataSource.insertTransfer(buildRecord(null, error, request)) }
        val message = Response2(error?.errorMessage, DefaultMessage, ErrorTypes.INSTANCE)
        return TransferLogHandler(saveResult, stateEvent, DataState(ResponseStateMessage(message), null, stateEvent), 12).getResult()
    }

    /** The record of a satchel Pol transfer; type 173. */
    fun buildRecord(
        response: TorlaRoConfirmResponseDomainEntity?,
        error: ErrorResponseDomainEntity?,
        request: TorlaRoRequestDomainEntity,
    ): DepositCountRequest {
        val record = DepositCountRequest()
        if (response != null) {
            record.transactionId = response.clientRequestId
            record.clientRequestId = response.clientRequestId
            record.referenceNumber = response.referenceNumber
            record.trackingCode = response.referenceNumber
            record.date = response.date
            record.status = "S"
            record.resultCode = "1"
        } else {
            applyError(record, error)
        }
        record.sourceDepositNumber = request.sourceDeposit
        record.belneLix = request.destIban
        record.amount = request.amount?.toString()
        record.destinationName = request.creditorFullName
        record.destinationNames = request.destinationNames
        record.accountStatusName = request.accountStatusName
        record.description = request.description
        record.paymentId = request.paymentId
        record.centralBankTransferDetailType = request.centralBankTransferDetailType
        record.transactionType = "173"
        return record
    }
}
