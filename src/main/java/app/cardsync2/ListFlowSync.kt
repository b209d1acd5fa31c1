/*
 * Builds a cold flow whose body runs RoutingFlowOrchestrator over the pre-login repository's card
 * data source. It then collects that flow through FlowOperator with the repository, tag 1 and the
 * screen action.
 */
package app.cardsync2

import app.deposit.fetch.FlowOperator as OperatorFlow
import app.deposit.model2.DestIbanListScreen as BelneLixAction
import prelogin.PreLoginRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

private class HostGuardedFlowBuilder(
    private val settings: PreLoginRepository,
    private val action: BelneLixAction,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val dataSource = settings.cardDataSource
        // The builder is cold, so the orchestrator runs only when the next line collects, and
        // again on every invoke.
        val syncFlow = flow { RoutingFlowOrchestrator(dataSource)(this) }
        syncFlow.collect(OperatorFlow(collector, settings, 1, action))
    }
}
