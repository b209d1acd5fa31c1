package app.mapper

import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import loan.event.DataState
import loan.event.StateEvent

/**
 * Written from its callers: the result mapper of the source-card refresh (kind 1, CardRequest),
 * the document upload (12, VideoUploadRequest), the card-to-card second pin request (14) and the
 * saved-card refresh (19) over (result, the request, kind). The error, network-error and empty
 * paths are the base mapper's, tied to the request when it is a [StateEvent]; the continuations
 * in app/city/state, app/loan3, app/report/state and app/username resume its mapError, mapEmpty
 * and networkError. The success state of each kind stands nowhere in the callers (the second
 * pin's auto-fill flag has no source), so no kind maps its data here.
 */
class CardResultMapper(
    body: SealedMarker,
    val context: Any?,
    val kind: Int,
) : SuspendResultMapper<DataState>(body, context as? StateEvent) {

    override suspend fun mapData(data: Any?): DataState? = null
}
