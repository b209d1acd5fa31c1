/*
 * Emits LoadingMarker first, then runs LoadChargeById inside safeDbCall and emits the wrapped
 * result. It works like DeleteChargesFlow but for a single read.
 */
package app.welverex

import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeCall as safeDbCall

class LoadChargeFlow(private val repository: TorviToRepository, private val id: Long) {
    suspend fun invokeSuspend(flow: FlowCollector<SealedMarker>) {
        flow.emit(LoadingMarker)
        val result = safeDbCall(repository.coroutineScope) {
            LoadChargeById(repository, id).invokeSuspend()
        }
        flow.emit(result)
    }
}
