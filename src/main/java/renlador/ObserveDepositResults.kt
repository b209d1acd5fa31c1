package renlador

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.error.model.LoadingMarker
import mobile.banking.viewmodel.CoroutineHelper

/**
 * Despite its name, this flow runs the report deletion, not a query for results.
 */
class ObserveDepositResults(private val repository: RenlaDorRepository,private val ids:List<Any?>?) {
    // Emits the loading marker first, then the result of the deletion
    operator fun invoke(): Flow<Any?> = flow {
        emit(LoadingMarker)
        // The deletion runs on the repository's dispatcher, so collectors get the marker before
        // any database work finishes.
        emit(CoroutineHelper.safeCall(repository.dispatcher) { DeleteDepositReportsByIds(repository,ids)() })
    }
}
