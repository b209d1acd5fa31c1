package mobile.banking.viewmodel

import app.error.model.SealedMarker
import app.network.errormapping.TimedRequestFallbackMapper
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Runs a local (database) call [block] on [dispatcher] under a fixed 10 s limit; its value comes back as
 * ApiSuccess, a failure as GenericErrorResponse (an ApiException keeps its message and code).
 */
suspend fun <T> safeCall(dispatcher: CoroutineContext, block: suspend () -> T): SealedMarker =
    withContext(dispatcher) { TimedRequestFallbackMapper(block)() }
