/*
 * Adapts a downstream collector: each upstream SealedMarker is wrapped with the request in a
 * DispatchingStateHandler, and the result of map() is emitted downstream in upstream order.
 */
package app.flowmap

import app.deposit.DepositInteractor
import app.deposit.DispatchingStateHandler
import app.error.model.SealedMarker
import cyderex.CydeRexRequest
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val interactor: DepositInteractor,
    private val request: CydeRexRequest,
    private val index: Int,
) : FlowCollector<SealedMarker> {

    // Maps each incoming value through the state handler and forwards the result downstream.
    override suspend fun emit(value: SealedMarker) {
        // A new handler is built for each value, always with tag 28.
        val mapped = DispatchingStateHandler(
            value,
            request,
            28
        );
        collector.emit(mapped.map());
    }

}
