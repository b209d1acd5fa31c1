/*
 * Adapts a collector of SealedMarker values to one of Any?, mapping each value through
 * ResponseMapper with the delete event before passing it upstream.
 */
package app.destination.route

import app.cache2.CardDataSource
import app.error.model.SealedMarker
import app.notebook.search2.NotebookDeleteEvent
import app.zaltano.provisioning.ResponseMapper
import kotlinx.coroutines.flow.FlowCollector

class DestinationStreamEmitter(
    private val upstream: FlowCollector<Any?>,
    private val bridge: CardDataSource,
    private val transferSource: NotebookDeleteEvent,
    private val mode: Int
) : FlowCollector<SealedMarker> {
    override suspend fun emit(value: SealedMarker) {
        val processed = ResponseMapper(value, transferSource, 27).map()
        // Emission suspends until upstream has taken the mapped value, so order is kept.
        upstream.emit(processed)
    }
}
