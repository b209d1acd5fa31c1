/*
 * Represents executing a satchel operation request, exposing a constant prefixed event name,
 * Persian error text and a retryable flag of true.
 */
package app.satchel.events

import satchel.domain.SatchelOperationRequest

data class ExecuteStateEvent(
    val request: SatchelOperationRequest
) : SatchelStateEvent {

    override val eventName: String
        get() = "SatchelOperationStateEvent:ExecuteStateEvent"

    override val errorMessage: String
        get() = "خطا در عملیات اجرا درخواست کارتابلی"

    override val isRetryable: Boolean
        get() = true
}
