package app.bridge

import loan.event.StateEvent

/**
 * Event for loading one cheque reminder; reminderId may be null and is passed through unchecked.
 */
data class FetchPelmeLiaDetailsEvent(
    val reminderId: Long?,
) : StateEvent {
    override fun getErrorMessage(): String? = "خطا در دریافت جزییات یادآور چک"

    override fun getEventName(): String = "PelmeLiaDetailsStateEvent:FetchStateEvent"

    override fun isRetryable(): Boolean = true

    override fun toString(): String = "FetchStateEvent(reminderId=$reminderId)"
}
