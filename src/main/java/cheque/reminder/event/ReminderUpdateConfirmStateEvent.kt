package cheque.reminder.event

/**
 * The user confirmed the reminder update-time hint (ConfirmClickAction sends it with no
 * arguments). Retryable, as GetDetailsConfirmStateEvent's note tells of the update event; its
 * error text is told nowhere and is left empty.
 */
class ReminderUpdateConfirmStateEvent : PelmeLiaConfirmStateEvent {
    override val eventName
        get() = "PelmeLiaUpsertConfirmStateEvent:ReminderUpdateConfirmStateEvent"

    override val errorMessage: String
        get() = ""
    override val isRetryable: Boolean
        get() = true
}
