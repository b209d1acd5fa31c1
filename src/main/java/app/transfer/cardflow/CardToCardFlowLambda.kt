/*
 * Runs the CVV2 and expiry checks for a hub card-to-card request on the default dispatcher and
 * maps the outcome to a DataState. A failing state is emitted and the call ends. On success,
 * CardToCardZaltanoFlowLambda runs on the IO dispatcher and its states reach the same collector
 * through a MappingCollector, so the caller sees either the validation failure or the transfer
 * result, never both.
 */
package app.transfer.cardflow

import mobile.banking.presentation.card.common.CardUtils
import kotlinx.coroutines.withContext
import mapping.CoroutineDispatchers
import app.destinationcard.MappingCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import loan.event.DataState
import loan.event.StateEvent
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubRequestDomainEntity

class CardToCardFlowLambda(
    private val sourceZone: StateEvent,
    private val entity: CardToCardByZaltanoHubRequestDomainEntity,
    private val repository: CardTransferViewModel,
) {
    suspend fun invoke(collector: FlowCollector<DataState>) {

        // withContext suspends until validation returns, so the transfer never starts before the
        // checks finish.
        val result = withContext(repository.defaultDispatcher) {
            ResolveCardToCardZoneLambda(repository, entity).invoke()
        }

        val resultState = CoroutineDispatchers(result, sourceZone).map()
        if (!CardUtils.isSuccess(resultState)) {
            collector.emit(resultState)
        } else {
            flow<Any?> { CardToCardZaltanoFlowLambda(sourceZone, entity, repository).invoke(this) }
                .flowOn(repository.ioDispatcher)
                .collect(MappingCollector(collector as FlowCollector<Any?>, 22))
        }
    }
}
