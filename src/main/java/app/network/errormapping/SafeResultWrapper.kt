/*
 * Calls the suspending block and wraps its result, possibly null, in ApiSuccess; exceptions
 * propagate.
 */
package app.network.errormapping

import app.error.model.ApiSuccess

class SafeResultWrapper(
    private val block: suspend () -> Any?
) {

    suspend operator fun invoke(): ApiSuccess {
        val value = block()
        return ApiSuccess(value)
    }
}
