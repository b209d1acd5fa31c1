/*
 * Forwards each SealedMarker from an order-update flow: it is wrapped with the order error event
 * in a DispatchingStateHandler, and the mapped result is emitted to the upstream collector.
 */
package app.card.sort

import app.deposit.DispatchingStateHandler
import app.destinationcard.events.UpdateDestinationCardOrderError
import app.error.model.SealedMarker
import app.userdata.BankPaymentRepositories
import kotlinx.coroutines.flow.FlowCollector

class CardMappingFlow(
    private val upstream: FlowCollector<Any?>,
    private val repository: BankPaymentRepositories,
    private val filter: UpdateDestinationCardOrderError,
    private val mode: Int
) : FlowCollector<SealedMarker> {
    override suspend fun emit(value: SealedMarker) {
        // CardSelectionFlow attaches this collector to the repository's updateOrder flow, so every
        // update result reaches the caller through this mapping.
        val mapped = DispatchingStateHandler(value, filter, 13).map()
        upstream.emit(mapped)
    }
}
