/*
 * Emits LoadingMarker, then the education list that EducationFetcher returns, with the fetch run
 * through safeApiCall on the repository's dispatcher.
 */
package app.general.repository

import mobile.banking.viewmodel.safeApiCall
import app.error.model.LoadingMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineHelper

class EducationEmitter(private val repository: GeneralRepositoryContext) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // This is emitted before the fetch starts.
        collector.emit(LoadingMarker)
        val marker = safeApiCall(repository.dispatcher) {
            EducationFetcher(repository).invoke()
        }
        collector.emit(marker)
    }
}
