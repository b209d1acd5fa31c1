/*
 * Runs the card-to-deposit pipeline. CardToGarreVan validates on the provider's default
 * dispatcher, and ValidationResultMapper maps the result to a DataState. Only a state that
 * CardUtils reports as a success starts CardToDepositResultFlow. The caller receives either the
 * transfer's states or the one failed validation state.
 */
package app.transfer.card

import kotlinx.coroutines.CoroutineDispatcher
import mobile.banking.presentation.card.common.CardUtils
import app.pipeline.TransferZoneProvider
import loan.event.StateEvent
import mapping.CoroutineDispatchers as ValidationResultMapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import loan.event.DataState
import mobile.core.model.transfer.card.todeposit.CardToDepositRequestDomainEntity

/**
 * Validates a card-to-deposit request and, if it passes, runs the transfer on the IO dispatcher.
 */

internal class CardToMelriLorCollector(
    private val client: StateEvent,
    private val source: TransferZoneProvider,
    private val request: CardToDepositRequestDomainEntity,
) {
    suspend fun collect(collector: FlowCollector<DataState>) {
        // Validation must complete first, so an invalid request never reaches the repository.
        val validationState = ValidationResultMapper(
            withContext(source.defaultDispatcher as CoroutineDispatcher) {
                CardToGarreVan(source = source, request = request).validate()
            },
            client,
        ).map()
        if (CardUtils.isSuccessState(validationState)) {
            flow<DataState> {
                // flowOn puts only the transfer work on the IO dispatcher. Each resulting state is
                // forwarded unchanged to the caller's collector in the caller's context.
                CardToDepositResultFlow(client, source, request).collect(this)
            }.flowOn(source.ioDispatcher).collect(FlowCollector<DataState> { mappedMessageState ->
                collector.emit(mappedMessageState)
            })
        } else {
            collector.emit(validationState)
        }
    }
}
