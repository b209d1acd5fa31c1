package app.data.collect

import app.error.model.ApiResult
import app.error.model.LoadingMarker
import app.network.result.SuspendResultMapper
import loan.event.DataState
import loan.event.StateEvent
import loan.event.ViewState

/**
 * A repository result's state for [event] (ChequeRequestMarker.executeWithResult, kind 4): a success hands its data
 * on as the view state when it is one, with the event back; error, network-error and empty paths are the base
 * mapper's, and no result yet is the empty (loading) path.
 */
class ResultEmitter(
    result: ApiResult?,
    private val event: StateEvent?,
    val kind: Int,
) : SuspendResultMapper<DataState>(result ?: LoadingMarker, event) {

    override suspend fun mapData(data: Any?): DataState? = DataState(null, data as? ViewState, event)

    suspend fun emit(): Any? = map()
}
