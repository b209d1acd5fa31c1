package update

import app.galnovik.PelmeLiaPreferenceReset
import app.galnovik.PelmeLiaRepository
import cheque.reminder.event.ReminderUpdateConfirmStateEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Confirms the reminder update-time hint for the upsert-confirm screen
 * (PelmeLiaUpsertConfirmViewModel's ReminderUpdateConfirmStateEvent): the hint is stored as shown
 * for the logged-in user, so it is not queued again. The flow emits nothing.
 */
class ConfirmUseCase(private val repository: PelmeLiaRepository) {
    operator fun invoke(stateEvent: ReminderUpdateConfirmStateEvent): Flow<Any?> = flow {
        PelmeLiaPreferenceReset(repository)()
    }
}
