package app.mapper

import app.error.model.SealedMarker

/**
 * Maps the reply of a fetch to the result the caller gets (app.support.PreLoginRepository.fetchSuspended hands one to
 * app.fetch.FetchRequestBlock).
 */
fun interface ResponseMapper {
    fun map(response: Any?): SealedMarker
}
