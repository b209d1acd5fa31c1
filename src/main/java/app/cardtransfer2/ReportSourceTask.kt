/*
 * Maps the result of a card report call to a DataState, with kind choosing the view state: 0 for a
 * single report, 1 for a report list, and anything else for a reload action. Errors go through the
 * base mapper first and only have their view state replaced, so the base message handling is kept.
 */
package app.cardtransfer2

import app.telvivio.ResultWrapper as ResultBase
import app.network.result.ResultMapper
import loan.event.DataState
import loan.event.NoneState
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.StateEvent
import loan.event.CardListCategory
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity
import transferstate.DefaultState
import transferstate.EmptyState
import transferstate.ReloadActionState
import transferstate.ReportListState
import transferstate.SuccessState
import transferstate.SummaryState

/**
 * config goes both to ResultMapper and to the stateEvent of each success state built here.
 */
class ReportSourceTask(
    result: ResultBase,
    val config: StateEvent,
    val kind: Int,
) : ResultMapper<ResultBase>(result, config) {

    /**
     * A null from the base mapper passes through as null. Otherwise, for example, kind 0 with msg
     * "not found" yields the base error state with its view set to EmptyState("not found").
     */
    override suspend fun mapBaseError(msg: String?): DataState? {
        return when (kind) {
            0 -> loadCardNumber(msg)
            1 -> loadSummary(msg)
            else -> loadDefault(msg)
        }
    }

    /**
     * The result is always a ResultBase, which result() maps through mapBaseData; an ApiResult
     * success would carry the same values.
     */
    override suspend fun mapData(data: Any?): Any? = data?.let { mapBaseData(it) }

    /**
     * Successes carry no user-facing message (NoneState); only the view state differs per kind.
     */
    override fun mapBaseData(value: Any): DataState =
        when (kind) {
            0 -> DataState(
                responseStateMessage = ResponseStateMessage(
                    response = Response2(null, CardListCategory.INSTANCE, NoneState.INSTANCE),
                ),
                viewState = SuccessState(value as CardTransferReportDomainEntity),
                stateEvent = config,
            )

            1 -> DataState(
                responseStateMessage = ResponseStateMessage(
                    response = Response2(null, CardListCategory.INSTANCE, NoneState.INSTANCE),
                ),
                viewState = ReportListState().apply {
                    // The cast is unchecked, so the list elements are not verified here; a value
                    // that is not a List throws ClassCastException.
                    reports = value as List<CardTransferReportDomainEntity>
                },
                stateEvent = config,
            )

            else -> {
                (value as Number).toInt()
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        response = Response2(null, CardListCategory.INSTANCE, NoneState.INSTANCE),
                    ),
                    viewState = ReloadActionState,
                    stateEvent = config,
                )
            }
        }

    /**
     * apply mutates the state returned by the base mapper rather than building a new one.
     */
    suspend fun loadCardNumber(msg: String?): DataState? =
        (super.mapBaseError(msg) as DataState?)?.apply {
            viewState = EmptyState(msg)
        }

    suspend fun loadSummary(msg: String?): DataState? =
        (super.mapBaseError(msg) as DataState?)?.apply {
            viewState = SummaryState
        }

    suspend fun loadDefault(msg: String?): DataState? =
        (super.mapBaseError(msg) as DataState?)?.apply {
            viewState = DefaultState
        }
}
