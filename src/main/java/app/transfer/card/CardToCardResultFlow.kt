/*
 * Sends a card-to-card request through the provider's repository, using a copy of the provider's
 * headers as the body map. It emits exactly one DataState per collect call.
 */
package app.transfer.card

import app.pipeline.TransferZoneProvider
import app.transfer.card2.CardTransferRepository
import loan.event.StateEvent
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity

/**
 * Sends a card-to-card transfer and emits the mapped result.
 */

internal class CardToCardResultFlow (
    private val client: StateEvent,
    private val source: TransferZoneProvider,
    private val request: CardToCardRequestDomainEntity,
) {
    suspend fun collect(collector: FlowCollector<DataState>) {
        // Throws ClassCastException unless the provider's repository is a CardTransferRepository.
        val repository = source.repository as CardTransferRepository
        // A fresh copy, so the repository call gets its own map and the provider's header map is
        // not handed over.
        val requestMap = HashMap<String, Any>(source.getHeaders())
        val serverResult = repository.transferCardToCard(requestBody = requestMap, request = request)
        // type 0 marks card-to-card here; the deposit and MellaRel flows pass 1 and 2. The cast
        // throws if map() returns anything other than a DataState.
        val finalState = CardResultMapper(
            serverResult = serverResult,
            client = client,
            type = 0,
        ).map() as DataState
        collector.emit(finalState)
    }
}
