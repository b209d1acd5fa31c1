package times

import app.flow4.ItemDeleteCallback
import app.galnovik.PelmeLiaRepository
import app.galnovik.PelmeLiaTimesFlow
import app.vellato.FlowCaseAdapter
import cheque.reminder.event.DeleteTimeConfirmStateEvent
import kotlinx.coroutines.flow.Flow

/**
 * Deletes reminder times for the upsert-confirm screen (PelmeLiaUpsertConfirmViewModel's
 * DeleteTimeConfirmStateEvent): the repository's delete-by-time call, each result mapped by the
 * event's mapper.
 */
class ChequeReminderRepositoryWrapper(private val repository: PelmeLiaRepository) {
    operator fun invoke(stateEvent: DeleteTimeConfirmStateEvent): Flow<Any?> = FlowCaseAdapter(
        13,
        PelmeLiaTimesFlow(
            repository,
            stateEvent.reminderId,
            stateEvent.timeIds.orEmpty().map { (it as Number).toLong() }
        )(),
        ItemDeleteCallback(stateEvent, 24)
    )
}
