/*
 * Runs a suspend block under a timeout and always returns a ResultWrapper rather than throwing. On
 * success, FetchWithTimeoutBlock wraps the block's value. Any Throwable becomes an ErrorResult
 * with one of two fixed messages: one for the timeout and one for everything else.
 */
package app.fetch.timeout

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import app.telvivio.ErrorResult
import app.telvivio.ResultWrapper

class FetchWithTimeout(
    private val block: suspend () -> Any?,
) {
    suspend fun fetch(): ResultWrapper {
        return try {
            // Gives up after ten seconds.
            withTimeout(10000L) {
                FetchWithTimeoutBlock(block).run()
            }
        } catch (e: Throwable) {
            e.message
            // TimeoutCancellationException must be matched before the else branch. Without that
            // match, a timeout would get the generic message.
            when (e) {
                is TimeoutCancellationException -> {
                    ErrorResult(
                        "\u0639\u062f\u0645 \u067e\u0627\u0633\u062e \u062f\u0631 \u0628\u0631\u0631\u0633\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0631\u0648\u062f\u06cc"
                    )
                }

                else -> {
                    ErrorResult(
                        "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647 \u062f\u0631 \u0628\u0631\u0631\u0633\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0631\u0648\u062f\u06cc"
                    )
                }
            }
        }
    }
}
