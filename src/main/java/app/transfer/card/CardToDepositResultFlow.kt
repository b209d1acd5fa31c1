/*
 * Sends a card-to-deposit request through the provider's CardTransferRepository, using a fresh
 * copy of the provider's headers as the body map. It emits the single DataState that
 * CardResultMapper builds with type 1.
 */
package app.transfer.card

import app.pipeline.TransferZoneProvider
import app.transfer.card2.CardTransferRepository
import loan.event.StateEvent
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import mobile.core.model.transfer.card.todeposit.CardToDepositRequestDomainEntity

/**
 * Sends a card-to-deposit transfer and emits the mapped result.
 */

internal class CardToDepositResultFlow(
    private val client: StateEvent,
    private val source: TransferZoneProvider,
    private val request: CardToDepositRequestDomainEntity,
) {
    suspend fun collect(collector: FlowCollector<DataState>) {
        // Throws ClassCastException unless the repository is a CardTransferRepository.
        val repository = source.repository as CardTransferRepository
        val requestMap = HashMap<String, Any>(source.getHeaders())
        val serverResult = repository.transferCardToDeposit(requestBody = requestMap, request = request)
        // The cast to DataState throws if the mapper returns another type.
        val finalState = CardResultMapper(
            serverResult = serverResult,
            client = client,
            type = 1,
        ).map() as DataState
        // Emits exactly once per collect call, after the repository call returns.
        collector.emit(finalState)
    }
}
