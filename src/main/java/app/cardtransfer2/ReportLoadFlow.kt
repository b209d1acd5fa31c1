/*
 * Loads the session customer's whole report list on the holder's dispatcher and emits it as one
 * data state, mapped by ReportSourceTask with kind 1.
 */
package app.cardtransfer2

import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import loan.event.StateEvent
import app.network.errormapping.TimedCallFailureMapper
import kotlinx.coroutines.withContext
import io.sentry.clientreport.d_2
import mobile.banking.session.SessionState

class ReportLoadFlow(
    private val repository: ReportRepositoryHolder,
    private val config: StateEvent,
) {
    suspend fun collect(
        collected: FlowCollector<DataState?>,
    ) {
        // collect suspends here until the call ends; the emit below then runs in the collector's
        // own context.
        val result = withContext(repository.database) { TimedCallFailureMapper {
            (repository.repository.cardListApi.target as d_2).getCardReports(SessionState.customerNumber)
        }() }

        // Kind 1 turns a success into a ReportListState holding the list and an error into
        // SummaryState.
        val dataState = ReportSourceTask(
            result = result,
            config = config,
            kind = 1,
        )
            .result() as DataState?
        collected.emit(dataState)
    }
}
