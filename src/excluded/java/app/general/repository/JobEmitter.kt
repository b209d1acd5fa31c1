package app.general.repository

import mobile.banking.viewmodel.safeApiCall
import app.error.model.LoadingMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineHelper

class JobEmitter(private val repository: GeneralRepositoryContext) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // LoadingMarker precedes the fetch; the runSealed result on repository.dispatcher follows
        // as second emission.
        collector.emit(LoadingMarker)
        val marker = safeApiCall(repository.dispatcher) {
            JobFetcher(repository).invoke()
        }
        collector.emit(marker)
    }
}
