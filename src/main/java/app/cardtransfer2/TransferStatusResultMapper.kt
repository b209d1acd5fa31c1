package app.cardtransfer2

import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.NoneState
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.StateEvent
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.transfer.card.common.TransferStatusResponseDomainEntity
import transferstate.ErrorMessageState
import transferstate.TransferStatusResultState

/**
 * Maps the transfer status inquiry's result to the report screen's state: the answer becomes
 * [TransferStatusResultState]; a failure keeps the base error and carries its text as
 * [ErrorMessageState], which resets the status button and shows the text.
 */
class TransferStatusResultMapper(
    result: SealedMarker,
    private val event: StateEvent?,
) : SuspendResultMapper<DataState>(result, event) {

    override suspend fun mapData(data: Any?): DataState? =
        DataState(
            ResponseStateMessage(Response2(null, CardListCategory.INSTANCE, NoneState.INSTANCE)),
            TransferStatusResultState(data as TransferStatusResponseDomainEntity),
            event,
        )

    override suspend fun mapError(errorResponse: ErrorResponseDomainEntity?): DataState? =
        super.mapError(errorResponse)?.apply {
            viewState = ErrorMessageState(errorResponse?.errorMessage)
        }

    override suspend fun networkError(): DataState? =
        super.networkError()?.apply {
            viewState = ErrorMessageState(responseStateMessage?.response?.message?.toString())
        }
}
