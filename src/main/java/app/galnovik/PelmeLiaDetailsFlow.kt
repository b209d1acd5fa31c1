package app.galnovik

import app.error.model.LoadingMarker as Loading
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeApiCall

/**
 * Emits into a caller-supplied collector rather than building its own flow, so it can be reused
 * inside another flow builder.
 */
class PelmeLiaDetailsFlow(
    private val repository: PelmeLiaRepository,
    private val reminderId: Long?,
) {
    // Emits the loading state first, then the result of the call made on the IO dispatcher.
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        collector.emit(Loading)
        val result = safeApiCall(
            context = repository.ioDispatcher,
            block = { PelmeLiaDetailsLoader(repository, reminderId)() },
        )
        collector.emit(result)
    }
}
