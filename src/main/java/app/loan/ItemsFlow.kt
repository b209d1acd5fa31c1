/*
 * Deletes the given loan installment items from the local database as a flow. It emits a loading
 * marker, then the safeCall-wrapped result of SendItemsCall run on the IO dispatcher.
 */
package app.loan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.viewmodel.CoroutineHelper
import app.error.model.LoadingMarker

internal class ItemsFlow(
    private val repository: LoanRepositoryImpl,
    private val items: List<Any?>,
) {
    operator fun invoke(): Flow<Any> = flow {
        emit(LoadingMarker)
        val result = CoroutineHelper.safeCall(dispatcher = this@ItemsFlow.repository.ioDispatcher) {
            SendItemsCall(repository = repository, items = items).invoke()
        }
        // The wrapped result is emitted as is, whether it holds a value or an error.
        emit(result)
    }
}
