/*
 * Emits LoadingMarker, then the city list for one category entity, which CityListFetcher fetches
 * through safeApiCall on the repository's dispatcher.
 */
package app.general.repository

import mobile.banking.viewmodel.safeApiCall
import app.error.model.LoadingMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineHelper
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity

/**
 * Because it is a suspend function type, an instance can be passed directly where a FlowCollector
 * block is expected.
 */
class CityListEmitter(
    private val repository: GeneralRepositoryContext,
    private val entity: GeneralCategoryItemResponseDomainEntity
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(LoadingMarker)
        val marker = safeApiCall(repository.dispatcher) {
            CityListFetcher(repository, entity).invoke()
        }
        collector.emit(marker)
    }
}
