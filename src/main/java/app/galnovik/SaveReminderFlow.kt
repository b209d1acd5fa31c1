/*
 * Saves a reminder as a flow. The loading marker is emitted before the request starts, and the
 * value safeApiCall returns for SaveReminderLambda is emitted once the call completes.
 */
package app.galnovik

import app.pelmelia.PelmeLiaUpsertRequestDomainEntity as PelmeLiaUpsertRequest
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeApiCall

class SaveReminderFlow(
    private val repository: PelmeLiaRepository,
    private val entity: PelmeLiaUpsertRequest
) {
    // Emits the loading marker first, then the wrapped result of the API call.
    suspend fun invoke(collector: FlowCollector<SealedMarker>) {
        collector.emit(LoadingMarker)

        // The call finishes before the second emit, so collectors never get the result ahead of
        // the marker.
        val modelResponse =
            safeApiCall(repository.ioDispatcher) {
                SaveReminderLambda(repository, entity).invoke()
            }
        collector.emit(modelResponse)
    }
}
