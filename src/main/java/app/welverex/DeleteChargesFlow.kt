/*
 * Emits LoadingMarker first, then runs DeleteChargesByIds inside safeDbCall and emits its wrapped
 * result. Collectors therefore always see the loading state before the delete outcome.
 */
package app.welverex

import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeCall as safeDbCall

class DeleteChargesFlow(private val repository: TorviToRepository, private val ids: List<Long?>?) {
    suspend fun invokeSuspend(flow: FlowCollector<SealedMarker>) {
        flow.emit(LoadingMarker)
        var result = safeDbCall(repository.coroutineScope) {
            DeleteChargesByIds(repository, ids).invokeSuspend()
        }
        flow.emit(result)
    }
}
