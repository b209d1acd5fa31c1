/*
 * Invokes the stored suspend block once and wraps its return value, null included, in
 * ResultSuccess.
 */
package app.fetch.timeout

import app.telvivio.ResultSuccess
import app.telvivio.ResultWrapper

class FetchWithTimeoutBlock(
    private val block: suspend () -> Any?,
) {
    suspend fun run(): ResultWrapper = ResultSuccess(block.invoke())
}
