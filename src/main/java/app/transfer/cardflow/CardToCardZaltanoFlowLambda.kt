/*
 * Calls the use case's hub card-to-card transfer with the interactor headers and the request. It
 * turns the raw result into a state through TransferResultHandler and emits exactly that one
 * state.
 */
package app.transfer.cardflow

import app.zaltano.provisioning.TransferResultHandler
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import loan.event.StateEvent
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubRequestDomainEntity

class CardToCardZaltanoFlowLambda(
    private val sourceZone: StateEvent,
    private val entity: CardToCardByZaltanoHubRequestDomainEntity,
    private val repository: CardTransferViewModel,
) {
    suspend fun invoke(collector: FlowCollector<DataState>) {
        val result = repository.repository.cardToCardByZaltanoHub(
            repository.buildParams(), entity
        )
        val resultState = TransferResultHandler(result, sourceZone, repository, entity, 8).map()
        // The cast throws ClassCastException if the handler's result is not a DataState.
        collector.emit(resultState as DataState)
    }
}
