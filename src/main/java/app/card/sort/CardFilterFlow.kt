/*
 * Adapts a flow of SealedMarker values for a downstream collector: each value goes with the
 * order-state event into a DispatchingStateHandler, and its mapped result is passed upstream.
 */
package app.card.sort

import app.destinationcard.DestinationCardRepository
import app.deposit.DispatchingStateHandler
import app.destinationcard.events.UpdateDestinationCardOrderStateEvent
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.FlowCollector

class CardFilterFlow(
    private val upstream: FlowCollector<Any?>,
    private val repository: DestinationCardRepository,
    private val filter: UpdateDestinationCardOrderStateEvent,
    private val mode: Int
) : FlowCollector<SealedMarker> {
    override suspend fun emit(value: SealedMarker) {
        val mapped = DispatchingStateHandler(value, filter, 14).map()
        // Each incoming value produces exactly one upstream emission, in arrival order and on the
        // caller's coroutine.
        upstream.emit(mapped)
    }
}
