package app.flow

import app.error.model.SealedMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.domain.notebook.destinationiban.interactors.list.DestinationIbanListUseCase

/**
 * The collector of the logged-out IBAN list (app.cardsync2's RoutingFlowOrchestrator, kind 10): each
 * answer of the local (payment-user) IBAN store goes on to the list's collector as it comes, as the
 * online loads' MappingCollector kinds 20/21 hand theirs on. [dataSource] is the IBAN list use case
 * the answers come from.
 */
class DataSourceCollector(
    private val downstream: FlowCollector<Any?>,
    val dataSource: DestinationIbanListUseCase,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit(value as SealedMarker)
    }
}
