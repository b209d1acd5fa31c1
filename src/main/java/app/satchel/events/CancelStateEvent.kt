/*
 * Represents cancelling a satchel operation request, exposing a constant prefixed event name,
 * Persian error text and a retryable flag of true.
 */
package app.satchel.events

import satchel.domain.SatchelOperationRequest

data class CancelStateEvent(
    val request: SatchelOperationRequest
) : SatchelStateEvent {

    override val eventName: String
        get() = "SatchelOperationStateEvent:CancelStateEvent"

    override val errorMessage: String
        get() = "خطا در عملیات لغو درخواست کارتابلی"

    override val isRetryable: Boolean
        get() = true
}
