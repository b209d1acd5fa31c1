package app.statemapping

import app.destinationcard.events.DestinationCardResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that app.callbacks3.MappingFlow hands each upstream value to; [mode] selects the step.
 * Mode 0 (the destination card select screen's busy flag) emits true while the view state is
 * loading; the other modes hand the value on unchanged.
 * Written from its callers (the first commit does not hold it).
 */
class StateMappingCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> downstream.emit(value == DestinationCardResult.Loading)
            else -> downstream.emit(value)
        }
    }
}
