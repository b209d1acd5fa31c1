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

/**
 * The satchel Pol transfer over TorlaRoRepository. The inquiry's answer is mapped by
 * TransferResultHandler (kind 13), which stores the first destination name through this use case
 * as the notebook Sheba's owner, as the other deposit transfer inquiries do.
 */
class SatchelPolUseCase(
    val repository: TorlaRoRepository,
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
}
