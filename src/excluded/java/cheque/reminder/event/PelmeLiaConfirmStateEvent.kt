package cheque.reminder.event

/**
 * Requests of the cheque reminder upsert-confirm step (PelmeLiaUpsertConfirmViewModel.startEvent):
 * upsert, get details, add time, delete time.
 */
sealed interface PelmeLiaConfirmStateEvent {
    val eventName: String
    val errorMessage: String
    val isRetryable: Boolean
}
