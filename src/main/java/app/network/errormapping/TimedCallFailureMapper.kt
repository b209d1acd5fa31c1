package app.network.errormapping

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import app.telvivio.ErrorResult as Failure
import app.telvivio.ResultWrapper as ResultBase

/**
 * Like the timed mappers, but with a fixed 10,000 ms timeout and only two outcomes: Failure for
 * timeout, Failure for anything else; a cancellation is rethrown.
 */
class TimedCallFailureMapper(
    private val block: suspend () -> Any?
) {

    suspend operator fun invoke(): ResultBase {
        return try {
            withTimeout(10_000) { SuccessResultWrapper(block)() }
        } catch (ex: Throwable) {
            // The message is read but not used, so the outcome depends only on the exception type.
            ex.message
            when (ex) {
                is TimeoutCancellationException ->
                    Failure("خطا عدم پاسخ از پایگاه داده")
                is CancellationException ->
                    throw ex
                else ->
                    Failure("خطای ناشناخته")
            }
        }
    }
}
