package network

import app.error.model.SealedMarker
import app.network.errormapping.TypedRequestErrorMapper
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * [mobile.banking.viewmodel.safeApiCall] with the caller's own timeout in milliseconds instead of the
 * bank's client timeout (the registration's video upload waits longer): [block]'s value comes back
 * as ApiSuccess, a failure as the matching error result, the HTTP error body read as
 * [errorResponseType].
 */
suspend fun <T> safeApiCallWithTimeout(
    context: CoroutineContext,
    timeout: Long,
    errorResponseType: Class<*>,
    block: suspend () -> T
): SealedMarker = withContext(context) {
    TypedRequestErrorMapper(timeout, errorResponseType, block)()
}
