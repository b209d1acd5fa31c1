/*
 * Confirm event fetching a reminder's details by nullable id; unlike the other confirm events
 * shown, it is marked non-retryable.
 */
package cheque.reminder.event

data class GetDetailsConfirmStateEvent(
    val id: Long?
): PelmeLiaConfirmStateEvent {
    override val eventName
        get() = "PelmeLiaUpsertConfirmStateEvent:GetDetailsStateEvent"

    override val errorMessage: String
        get() = "خطا در دریافت جزییات یادآور چک"
    override val isRetryable: Boolean
        get() = false
}
