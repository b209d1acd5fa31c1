/*
 * Emits LoadingMarker, then the country ISO code list that EducationItemsMapper builds as
 * ChequeSettlementInfo items, run through safeApiCall on the repository's dispatcher.
 */
package app.general.repository

import mobile.banking.viewmodel.safeApiCall
import app.error.model.LoadingMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineHelper

class EducationItemsEmitter(private val repository: GeneralRepositoryContext) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(LoadingMarker)
        val marker = safeApiCall(repository.dispatcher) {
            EducationItemsMapper(repository).invoke()
        }
        collector.emit(marker)
    }
}
