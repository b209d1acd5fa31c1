package app.galnovik

import app.error.model.LoadingMarker as Loading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.viewmodel.safeApiCall

/**
 * Wraps deleting the given reminder times into a flow; the request is only made when the returned
 * flow is collected, and each collection repeats it.
 */
class PelmeLiaTimesFlow(
    private val repository: PelmeLiaRepository,
    private val reminderId: Long?,
    private val times: List<Long>,
) {
    // Emits the loading state first, then the result of the call made on the IO dispatcher.
    operator fun invoke(): Flow<Any> = flow {
        emit(Loading)
        val result = safeApiCall(
            context = repository.ioDispatcher,
            block = { DeleteRemindersByTimeLambda(repository, reminderId, times)() },
        )
        emit(result)
    }
}
