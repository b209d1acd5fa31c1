package app.cards.physicalstate

import app.error.model.SealedMarker
import app.compose.TransformingCollector
import card.issue.coroutines.MapPhysicalCardStatesFlowCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Collects the issue card repository's physical state flow into the downstream collector,
 * through a mapper bound to the state updater.
 */
class CardPhysicalStateCollector(
    private val updater: SourceCardStateUpdater
) {
    /**
     * The mapper is built on each call, bound to the updater, and each value passes through it
     * with mode 7 before reaching downstream.
     */
    suspend fun collect(downstream: FlowCollector<Any?>) {
        val mapper = { marker: Any? -> CardPhysicalStateLoader(marker as SealedMarker, null, updater) }
        flow<Any> {
            MapPhysicalCardStatesFlowCollector(updater.issueCardRepository, null)(this)
        }.collect(TransformingCollector(downstream, mapper, 7))
    }
}
