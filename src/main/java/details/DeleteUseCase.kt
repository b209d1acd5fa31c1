package details

import app.flow4.ItemDeleteCallback
import app.galnovik.PelmeLiaDetailsFlow
import app.galnovik.PelmeLiaRepository
import app.vellato.FlowCaseAdapter
import cheque.reminder.event.GetDetailsConfirmStateEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Loads a reminder's details for the upsert-confirm screen (PelmeLiaUpsertConfirmViewModel's
 * GetDetailsConfirmStateEvent): the details fetch of the repository, each result mapped by the
 * event's mapper, as PelmeLiaDetailsViewModel runs the same fetch.
 */
class DeleteUseCase(private val repository: PelmeLiaRepository) {
    operator fun invoke(stateEvent: GetDetailsConfirmStateEvent): Flow<Any?> = FlowCaseAdapter(
        13,
        flow<Any> { PelmeLiaDetailsFlow(repository, stateEvent.id)(this) },
        ItemDeleteCallback(stateEvent, 26)
    )
}
