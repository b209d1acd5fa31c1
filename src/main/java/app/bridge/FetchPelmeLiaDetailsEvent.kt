/*
 * State event for fetching reminder details by an optional id; it is recoverable and supplies a
 * fixed user-facing error message.
 */
package app.bridge

import loan.event.StateEvent

data class FetchPelmeLiaDetailsEvent(
    val reminderId: Long?,
) : StateEvent {
    override fun getMessage(): String? = "خطا در دریافت جزییات یادآور چک"

    override fun getDetail(): String = "PelmeLiaDetailsStateEvent:FetchStateEvent"

    override fun isRecoverable(): Boolean = true

    override fun toString(): String = "FetchStateEvent(reminderId=$reminderId)"
}
