/*
 * Adapts the reorder repository's emissions: each value is cast to SealedMarker, mapped by
 * DispatchingStateHandler together with the request args, and the result is re-emitted to the
 * upstream collector.
 */
package app.deposit

import app.error.model.SealedMarker
import solderex.UpdateOrderError
import kotlinx.coroutines.flow.FlowCollector

class PredicateFlowCollector(
    val upstream: FlowCollector<Any?>,
    val source: DepositUseCases,
    val args: UpdateOrderError,
    val kind: Int,
) : FlowCollector<Any?> {

    // Every kind is handled the same way.
    override suspend fun emit(value: Any?) {
        val event = value as SealedMarker
        val result = DispatchingStateHandler(
            event,
            args,
            0,
        ).map()
        upstream.emit(result)
    }
}
