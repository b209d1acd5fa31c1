package app.result

import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import loan.event.DataState
import loan.event.ViewState

/**
 * Maps the result of a request that has no request event of its own ([owner] is Unit): a success
 * becomes a data state whose view state is the data when the data is one; errors take the base
 * mapper's handling. [kind] names the caller's place.
 */
class ResultFlowMapper(
    result: SealedMarker,
    val owner: Any?,
    val kind: Int,
) : SuspendResultMapper<DataState>(result, null) {
    override suspend fun mapData(data: Any?): DataState? =
        DataState(null, data as? ViewState, null)
}
