/*
 * Sends a MellaRel (card-to-iban) request through the provider's CardTransferRepository, using a
 * fresh copy of the provider's headers as the body map. It emits the one DataState that
 * CardResultMapper builds with type 2.
 */
package app.transfer.card

import app.pipeline.TransferZoneProvider
import app.transfer.card2.CardTransferRepository
import loan.event.StateEvent
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import mobile.core.model.transfer.card.tosheba.MellaRelRequestDomainEntity

/**
 * Sends a card-to-iban transfer and emits the mapped result.
 */

internal class MellaRelResultFlow(
    private val client: StateEvent,
    private val source: TransferZoneProvider,
    private val request: MellaRelRequestDomainEntity,
) {
    suspend fun collect(collector: FlowCollector<DataState>) {
        // Throws ClassCastException unless the repository is a CardTransferRepository.
        val repository = source.repository as CardTransferRepository
        val requestMap = HashMap<String, Any>(source.getHeaders())
        val serverResult = repository.transferMellaRel(requestBody = requestMap, request = request)
        // The cast to DataState throws if the mapper returns another type.
        val finalState = CardResultMapper(
            serverResult = serverResult,
            client = client,
            type = 2,
        ).map() as DataState
        // Emits exactly once per collect call.
        collector.emit(finalState)
    }
}
