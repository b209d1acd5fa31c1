/*
 * Represents signing a satchel operation request, with a constant prefixed event name, Persian
 * error text and a retryable flag of true.
 */
package app.satchel.events

import satchel.domain.SatchelOperationRequest

data class SignStateEvent(
    val request: SatchelOperationRequest
) : SatchelStateEvent {

    override val eventName: String
        get() = "SatchelOperationStateEvent:SignStateEvent"

    override val errorMessage: String
        get() = "خطا در عملیات امضا درخواست کارتابلی"

    override val isRetryable: Boolean
        get() = true
}
