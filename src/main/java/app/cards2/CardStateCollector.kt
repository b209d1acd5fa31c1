/*
 * Produces one card DataState for a ResetAction request. If the repository cache holds a config,
 * it passes that config to the repository and emits the result. Otherwise it collects the config
 * flow through a ResultCollector that writes to the same collector.
 */
package app.cards2

import app.flow.ResultCollector
import app.card.drabeza.EvdeViaDepositRepository as PreLoginRepository
import evdevia.GetConfigStateEvent as ResetAction
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState

class CardStateCollector(
    private val repository: PreLoginRepository,
    private val cardRequest: ResetAction,
) {
    suspend fun collectTo(scope: FlowCollector<DataState>) {
        // A null result selects the loading path below, and any cached value is reused as it is.
        val cached = repository.cache.getCache()
        if (cached != null) {
            val result = repository.invoke(
                cardsAction = cardRequest,
                config = cached,
            )
            scope.emit(result)
        } else {
            // No cached config: load it and let the collector build the state
            repository.subsidiaryRepository.drabeZaConfigFlow()
                .collect(ResultCollector(scope as FlowCollector<Any?>, cardRequest, 28, repository))
        }
    }
}
