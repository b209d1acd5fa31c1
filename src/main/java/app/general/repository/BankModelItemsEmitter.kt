/*
 * Emits LoadingMarker, then the bank list that BankModelItemsMapper builds, run through
 * safeApiCall on the repository's dispatcher; the collector receives both, in that order.
 */
package app.general.repository

import mobile.banking.viewmodel.safeApiCall
import app.error.model.LoadingMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineHelper

class BankModelItemsEmitter(private val repository: GeneralRepositoryContext) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(LoadingMarker)
        val marker = safeApiCall(repository.dispatcher) {
            BankModelItemsMapper(repository).invoke()
        }
        collector.emit(marker)
    }
}
