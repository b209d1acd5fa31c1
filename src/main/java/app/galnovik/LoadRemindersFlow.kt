/*
 * Emits a loading marker first. It then emits the value safeApiCall returns for
 * LoadRemindersLambda, which is given repository.ioDispatcher, so collectors get the marker before
 * the result.
 */
package app.galnovik

import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeApiCall
import reminder.ReminderInfo

class LoadRemindersFlow(
    private val repository: PelmeLiaRepository,
    private val entity: ReminderInfo
) {
    suspend fun invoke(collector: FlowCollector<SealedMarker>) {

        collector.emit(LoadingMarker)

        collector.emit(
            safeApiCall(repository.ioDispatcher) {
                LoadRemindersLambda(repository, entity).invoke()
            }
        )
    }
}
