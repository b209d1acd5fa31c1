package app.galnovik

import app.error.model.LoadingMarker as Loading
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeApiCall
import app.pelmelia.PelmeLiaUpsertRequestDomainEntity as PelmeLiaUpsertRequest

/**
 * Despite the name, this runs the update endpoint through PelmeLiaAddCall. Consumers should
 * expect Loading first, then whatever safeApiCall returns.
 */
class PelmeLiaAddFlow(
    private val repository: PelmeLiaRepository,
    private val reminderEntity: PelmeLiaUpsertRequest,
) {
    // Emits the loading state first, then the result of the call made on the IO dispatcher.
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        collector.emit(Loading)
        val result = safeApiCall(
            context = repository.ioDispatcher,
            block = { PelmeLiaAddCall(repository, reminderEntity)() },
        )
        collector.emit(result)
    }
}
