package pelmelia

import loan.event.StateEvent

/**
 * Deleting a reminder is not retryable, so a failure is reported without resending.
 */
data class DeleteStateEvent(
    val id: Long?
) : StateEvent {
    override val errorMessage: String =
        "خطا در حذف یادآور چک"

    override val eventName: String =
        "PelmeLiaListStateEvent:DeleteStateEvent"

    override val isRetryable: Boolean =
        false
}
