package app.callbacks2

import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import transfer.ceiling.result.DestinationFailed
import transfer.ceiling.result.SelfCeiling
import transfer.ceiling.result.SourceFailed
import transfer.ceiling.result.StateEvent

/**
 * Catch action of the transfer ceiling inquiry (TransferCeilingViewModel.fetchCeiling): a failure
 * of the flow becomes the failed state of the side that [stateEvent] asked for (the own account
 * for SelfCeiling, the other account otherwise), emitted for that same event so it stops running.
 */
class ViewStateMapper(private val stateEvent: StateEvent) : suspend (FlowCollector<Any>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>, cause: Throwable) {
        val failed = if (stateEvent == SelfCeiling) SourceFailed else DestinationFailed
        collector.emit(DataState(null, failed, stateEvent as? loan.event.StateEvent))
    }
}
