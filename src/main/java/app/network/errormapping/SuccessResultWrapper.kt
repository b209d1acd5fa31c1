/*
 * Calls the suspending block and wraps its result, possibly null, in the aliased Success type;
 * exceptions propagate.
 */
package app.network.errormapping

import app.telvivio.ResultSuccess as Success

class SuccessResultWrapper(
    private val block: suspend () -> Any?
) {

    suspend operator fun invoke(): Success {
        val data = block()
        return Success(data)
    }
}
