/*
 * Runs the block through SafeResultWrapper under a fixed 10,000 ms timeout. Every failure becomes
 * a GenericErrorResponse except a cancellation that is not a timeout, which is rethrown. Callers
 * therefore get either the wrapped success or an error marker.
 */
package app.network.errormapping

import app.error.model.GenericErrorResponse
import app.error.model.SealedMarker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import mobile.core.model.common.ErrorResponseDomainEntity

class TimedRequestFallbackMapper(
    private val block: suspend () -> Any?
) {

    suspend operator fun invoke(): SealedMarker {
        return try {
            withTimeout(10_000) { SafeResultWrapper(block)() }
        } catch (ex: Throwable) {
            ex.message
            // TimeoutCancellationException is a subtype of CancellationException, so it must be
            // matched first; otherwise timeouts would be rethrown instead of mapped.
            when (ex) {
                is TimeoutCancellationException ->
                    GenericErrorResponse(ErrorResponseDomainEntity(errorMessage = "خطا عدم پاسخ از پایگاه داده"))
                is CancellationException ->
                    throw ex
                is ApiException ->
                    GenericErrorResponse(ErrorResponseDomainEntity(errorMessage = ex.errorMessage,errorCode = ex.errorCode))
                else ->
                    GenericErrorResponse(ErrorResponseDomainEntity(errorMessage = "خطای ناشناخته"))
            }
        }
    }
}
