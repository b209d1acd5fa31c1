/*
 * Maps each SealedMarker through transform and then SuspendResultMapper, emitting results
 * downstream in arrival order.
 */
package app.cache2

import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import kotlinx.coroutines.flow.FlowCollector

class ConversionCollector(
    private val downstream: FlowCollector<Any?>,
    private val transform: (Any?) -> Any?
) : FlowCollector<SealedMarker> {

    override suspend fun emit(value: SealedMarker) {
        // A transform result that is not a SuspendResultMapper fails this cast.
        val mapped = (transform.invoke(value) as SuspendResultMapper<*>)
            .map()
        downstream.emit(mapped)
    }
}
