/*
 * Streams the online repository's full IBAN list into the given collector through a
 * MappingCollector tagged 20. RoutingFlowOrchestrator runs it as the executor's first callback
 * while the migrated flag is unset.
 */
package app.cardsync2

import mobile.banking.domain.notebook.destinationiban.interactors.list.DestinationIbanListUseCase
import app.destinationcard.MappingCollector
import kotlinx.coroutines.flow.FlowCollector

internal class OnlineIbanListLoader(
    private val dataSource: DestinationIbanListUseCase,
    private val collector: FlowCollector<Any?>,
) {
    suspend operator fun invoke() {
        dataSource.onlineRepository.observeAllIbans()
            .collect(MappingCollector(collector, 20))
    }
}
