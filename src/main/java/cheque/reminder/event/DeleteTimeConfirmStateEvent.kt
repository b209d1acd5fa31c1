/*
 * Retryable confirm event for removing times, carrying a nullable reminder id and a nullable list
 * of time ids.
 */
package cheque.reminder.event

data class DeleteTimeConfirmStateEvent(
    val reminderId: Long?,
    val timeIds: List<Any>?
): PelmeLiaConfirmStateEvent {
    override val errorMessage: String
        get() = "خطا در به روزرسانی زمان یادآور چک"
    override val isRetryable: Boolean
        get() = true

    override val eventName
        get() = "PelmeLiaUpsertConfirmStateEvent:UpdateTimeStateEvent"
}
