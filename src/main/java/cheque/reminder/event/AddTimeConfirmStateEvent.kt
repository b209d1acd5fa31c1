/*
 * Carries the current reminder times plus the ReminderInfo to add, as a retryable confirm event
 * with a fixed event name and Persian error message.
 */
package cheque.reminder.event

import cheque.PelmeLiaTimeResponseDomainItem
import reminder.ReminderInfo

data class AddTimeConfirmStateEvent(
    val currentTimes: List<PelmeLiaTimeResponseDomainItem>,
    val request: ReminderInfo
): PelmeLiaConfirmStateEvent {
    override val errorMessage: String
        get() = "خطا در افزودن زمان یادآور چک"
    override val isRetryable: Boolean
        get() = true

    override val eventName
        get() = "PelmeLiaUpsertConfirmStateEvent:AddTimeStateEvent"
}
