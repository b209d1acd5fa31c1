/*
 * Fetches one card transfer report by reference for the session's customer, running the call on
 * the holder's dispatcher. The outcome is turned into a single emitted data state by
 * ReportSourceTask with kind 0.
 */
package app.cardtransfer2

import io.sentry.clientreport.d_2
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import loan.event.StateEvent
import mobile.banking.session.SessionState
import app.network.errormapping.TimedCallFailureMapper
import kotlinx.coroutines.withContext

/**
 * Loads a single card transfer report of the current customer and emits it as a data state.
 */
class ReportCollector(
    private val repository: ReportRepositoryHolder,
    private val reference: String,
    private val config: StateEvent,
) {
    suspend fun collect(
        collected: FlowCollector<DataState?>,
    ) {
        // The emit stays outside withContext, since a flow { } builder rejects emissions made from
        // another coroutine context.
        val result = withContext(repository.database) { TimedCallFailureMapper {
            (repository.repository.cardListApi.target as d_2)
                .getCardReport(SessionState.customerNumber, reference)
        }() }

        // Kind 0 turns a success into a SuccessState holding the report and an error into an
        // EmptyState carrying the message.
        val dataState = ReportSourceTask(
            result = result,
            config = config,
            kind = 0,
        )
            .result() as DataState?
        collected.emit(dataState)
    }
}
