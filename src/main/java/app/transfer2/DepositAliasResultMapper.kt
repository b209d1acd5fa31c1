package app.transfer2

import app.error.model.ApiSuccess
import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import loan.event.DataState
import mobile.core.model.common.ErrorResponseDomainEntity

/**
 * One step's result of the deposit alias chain (DepositAliasCollector) as the alias screen's
 * DataState: loading is Busy, a saved alias is Success (the event ends), a failure is Idle with its
 * message. A raw result (the alias update's own return) counts as a success that carries it.
 */
suspend fun TransferRepository.runUseCase(event: DepositAliasStateEvent, result: Any?): DataState? =
    DepositAliasResultMapper(result as? SealedMarker ?: ApiSuccess(result), event).map() as DataState?

private class DepositAliasResultMapper(
    result: SealedMarker,
    private val event: DepositAliasStateEvent,
) : SuspendResultMapper<DataState>(result, event) {

    override suspend fun mapData(data: Any?): DataState = DataState(null, SuccessState, event)

    override suspend fun mapError(errorResponse: ErrorResponseDomainEntity?): DataState? =
        super.mapError(errorResponse)?.apply { viewState = IdleState }

    override suspend fun networkError(): DataState? =
        super.networkError()?.apply { viewState = IdleState }

    override suspend fun mapEmpty(): DataState = DataState(null, BusyState, null)
}
