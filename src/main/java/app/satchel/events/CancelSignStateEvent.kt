/*
 * Represents cancelling a signature on a satchel operation request, with a constant prefixed event
 * name, Persian error text and retry allowed.
 */
package app.satchel.events

import satchel.domain.SatchelOperationRequest

data class CancelSignStateEvent(
    val request: SatchelOperationRequest
) : SatchelStateEvent {

    override val eventName: String
        get() = "SatchelOperationStateEvent:CancelSignStateEvent"

    override val errorMessage: String
        get() = "خطا در عملیات لغو امضا درخواست کارتابلی"

    override val isRetryable: Boolean
        get() = true
}
