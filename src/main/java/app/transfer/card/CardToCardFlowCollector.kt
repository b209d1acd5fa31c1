/*
 * Runs the card-to-card pipeline in two stages. CardToCardValidation runs on the provider's
 * default dispatcher, and ValidationResultMapper turns its result into a DataState. The transfer
 * runs only if CardUtils reports that state as a success. The caller's collector gets either the
 * transfer's states or the single failed validation state, never both.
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
import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity

/**
 * Validates a card-to-card request and, if it passes, runs the transfer on the IO dispatcher.
 */

internal class CardToCardFlowCollector(
    private val client: StateEvent,
    private val source: TransferZoneProvider,
    private val request: CardToCardRequestDomainEntity,
) {
    suspend fun collect(collector: FlowCollector<DataState>) {
        // Validation must finish before the transfer starts, so a request that fails never reaches
        // the repository.
        val validationState = ValidationResultMapper(
            withContext(source.defaultDispatcher as CoroutineDispatcher) {
                CardToCardValidation(source = source, request = request).validate()
            },
            client,
        ).map()
        if (CardUtils.isSuccessState(validationState)) {
            flow<DataState> {
                // flowOn moves only CardToCardResultFlow's work to the IO dispatcher. Each state
                // it emits is re-emitted to the caller's collector in the caller's context.
                CardToCardResultFlow(client, source, request).collect(this)
            }.flowOn(source.ioDispatcher).collect(FlowCollector<DataState> { mappedMessageState ->
                collector.emit(mappedMessageState)
            })
        } else {
            collector.emit(validationState)
        }
    }
}
