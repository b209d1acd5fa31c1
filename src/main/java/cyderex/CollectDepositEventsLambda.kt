/*
 * Starts the deposit-insert flow by handing every event observed from the event repository to a
 * kind-1 MelriLorCollector, which forwards the event or triggers a submission.
 */
package cyderex

import app.cyderex.CydeRexInsertStateEvent
import kotlinx.coroutines.flow.FlowCollector
import app.session.api.DepositInsertSources
import app.error.model.SealedMarker

internal class CollectDepositEventsLambda(
    private val repository: DepositInsertSources,
    private val request: CydeRexInsertStateEvent,
) {
    suspend operator fun invoke(collector: FlowCollector<SealedMarker>) {
        repository.eventRepository.observeEvents().collect(MelriLorCollector(collector, repository, request, 1))
    }
}
