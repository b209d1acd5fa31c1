package app.general.repository

import app.flow7.FlowMapper
import mobile.banking.viewmodel.safeApiCall
import app.error.model.LoadingMarker
import common.dispatch.GenericHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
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

/**
 * The job list (FetchJobCategoryViewModel's load): the view model's handler holds the general repository context
 * (ViewModelFactory id 67 builds it with that constructor), which JobEmitter reads; FlowMapper 9 maps each result into the screen's state.
 */
fun GenericHandler.getJobCategory(): Flow<Any?> = flow { JobEmitter(target as GeneralRepositoryContext)(FlowMapper(this, 9)) }
