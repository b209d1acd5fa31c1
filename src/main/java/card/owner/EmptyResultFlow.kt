/*
 * Emits a single LoadingMarker to the given collector, then returns.
 */
package card.owner

import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.FlowCollector

class EmptyResultFlow {
    suspend operator fun invoke(collector: FlowCollector<SealedMarker>) {
        collector.emit(LoadingMarker)
    }
}
