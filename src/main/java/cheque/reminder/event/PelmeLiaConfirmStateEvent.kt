package cheque.reminder.event

import loan.event.StateEvent

/**
 * Requests of the cheque reminder upsert-confirm step (PelmeLiaUpsertConfirmViewModel.startEvent):
 * upsert, get details, add time, delete time.
 */
sealed interface PelmeLiaConfirmStateEvent : StateEvent {
    val eventName: String
    val errorMessage: String
    val isRetryable: Boolean
    override fun getMessage(): String = errorMessage
    override fun getDetail(): String = eventName
    override fun isRecoverable(): Boolean = isRetryable
}
