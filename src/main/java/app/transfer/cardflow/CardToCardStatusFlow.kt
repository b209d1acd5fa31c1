package app.transfer.cardflow

import mobile.banking.presentation.card.common.CardUtils
import kotlinx.coroutines.withContext
import mapping.CoroutineDispatchers
import loan.event.DataState
import loan.event.StateEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.destinationcard.MappingCollector
import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity

/**
 * Validates the source card on the default dispatcher, maps the validation state and, when it
 * passes, runs CardToCardResultFlow on the io dispatcher; otherwise emits the mapped state.
 */
class CardToCardStatusFlow(
    private val resultMapper: StateEvent,
    private val request: CardToCardRequestDomainEntity,
    private val viewModel: CardTransferViewModel,
) {
    /**
     * Any request is sent only after validation passes, so a failed check never triggers a network
     * call.
     */
    suspend fun collect(collector: FlowCollector<DataState>) {
        val defaultDispatcher = viewModel.defaultDispatcher
        val candidateToken = withContext(defaultDispatcher) {
            CardToCardConfirmStatus(viewModel, request)()
        }
        // Proceed to the request flow only when the mapped validation state passes the check
        val dispatched = CoroutineDispatchers(candidateToken, resultMapper).map()
        if (CardUtils.isSuccess(dispatched)) {
            val resultFlow = CardToCardResultFlow(resultMapper, request, viewModel)
            // flowOn moves only the upstream request to the io dispatcher, while the
            // MappingCollector still runs in the caller's context.
            flow<DataState> { resultFlow.collect(this) }
                .flowOn(viewModel.ioDispatcher)
                .collect(MappingCollector(collector as FlowCollector<Any?>, 23))
        } else {
            // A failed validation is passed downstream as a single state instead of being dropped.
            collector.emit(dispatched)
        }
    }
}
