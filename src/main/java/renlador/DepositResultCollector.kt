/*
 * Emits LoadingMarker, then reads the cached reports on the repository dispatcher and emits the
 * mapped list, or null when the database read gives null.
 */
package renlador

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineHelper
import app.error.model.LoadingMarker
import app.error.model.SealedMarker

internal class DepositResultCollector(private val repository: RenlaDorRepository) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(LoadingMarker)

        val reports = CoroutineHelper.withContext(repository.dispatcher) {
            ReadCachedReportsCoroutine(repository).invoke()
        }

        collector.emit(reports)
    }
}
