/*
 * Adapts a flow of SealedMarker results for an untyped upstream collector, so each result reaches
 * the caller in mapped form rather than raw.
 */
package mirorel

import app.deposit.DispatchingStateHandler
import app.destination.load.BelneLixRepository
import app.error.model.SealedMarker
import belnelix.action.IbanUpdateOrderAction
import kotlinx.coroutines.flow.FlowCollector

class DestinationItemCollector(
    private val upstream: FlowCollector<Any?>,
    private val repository: BelneLixRepository,
    private val request: IbanUpdateOrderAction,
    private val mode: Int,
) : FlowCollector<SealedMarker> {
    override suspend fun emit(value: SealedMarker) {
        // Both modes forward the handled result the same way.
        when (mode) {
            0 -> forward(value)
            else -> forward(value)
        }
    }

    private suspend fun forward(value: SealedMarker) {
        // Each value is wrapped with the request and the constant 18. Only the result of map() is
        // emitted upstream.
        upstream.emit(
            DispatchingStateHandler(
                value,
                request,
                18,
            ).map(),
        )
    }
}
