/*
 * Emits a loading marker, then whatever safeApiCall returns for deleting one reminder. The class
 * implements the suspend function type, so an instance can be passed wherever such a collector
 * block is expected.
 */
package app.galnovik

import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeApiCall

class DeleteReminderFlow(
    private val repository: PelmeLiaRepository,
    private val id: Long?
) : suspend (FlowCollector<SealedMarker>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SealedMarker>) {
        collector.emit(LoadingMarker)
        collector.emit(safeApiCall(repository.ioDispatcher){
            DeleteReminderLambda(repository, id).invoke()
        })
    }
}
