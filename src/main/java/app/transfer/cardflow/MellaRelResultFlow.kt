/*
 * Sends a MellaRel request through the gateway's repository, cast to CardTransferUseCase, with a
 * copy of the gateway's headers, and emits one DataState mapped by DispatchingStateHandler with
 * the result mapper.
 */
package app.transfer.cardflow

import app.deposit.DispatchingStateHandler
import loan.event.DataState
import loan.event.StateEvent
import kotlinx.coroutines.flow.FlowCollector
import mobile.core.model.transfer.card.tosheba.MellaRelRequestDomainEntity
import app.pipeline.TransferZoneProvider
import app.transfer.card2.CardTransferUseCase

class MellaRelResultFlow(
    private val gateway: TransferZoneProvider,
    private val resultMapper: StateEvent,
    private val request: MellaRelRequestDomainEntity,
) {
    suspend fun collect(collector: FlowCollector<DataState>) {
        val params = HashMap<String, Any>(gateway.getHeaders())
        val response = (gateway.repository as CardTransferUseCase).mellaRel(params, request)
        // The cast to DataState throws if the handler returns any other type.
        val mapped = DispatchingStateHandler(
            response,
            resultMapper,
            22,
        ).map() as DataState
        collector.emit(mapped)
    }
}
