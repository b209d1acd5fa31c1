/*
 * Runs the same pipeline as HostGuardedFlowBuilder, except that the IBAN list use case is taken
 * from the holder's d value. FlowOperator receives the holder, tag 2 and the sync request.
 */
package app.cardsync2

import mobile.banking.domain.notebook.destinationiban.interactors.list.DestinationIbanListUseCase
import app.deposit.fetch.FlowOperator as OperatorFlow
import belnelix.BelneLixInsert as BelneLixSyncRequest
import io.sentry.clientreport.d_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

private class BelneLixSyncController(
    private val holder: d_2,
    private val syncRequest: BelneLixSyncRequest,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // The cast is unchecked, so a d value that is not a DestinationIbanListUseCase throws
        // ClassCastException before any flow is built.
        val dataSource = holder.d as DestinationIbanListUseCase
        val flow = flow { RoutingFlowOrchestrator(dataSource)(this) }
        flow.collect(OperatorFlow(collector, holder, 2, syncRequest))
    }
}
