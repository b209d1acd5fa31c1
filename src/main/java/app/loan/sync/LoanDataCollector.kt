/*
 * Wraps a LoanListFetcher on the source's client in a cold flow and collects it into a
 * ResultCollector given the downstream collector, the source and the OtherLoansFetchFailed sink.
 */
package app.loan.sync

import app.deposit.model2.OtherLoansFetchFailed
import app.flow.ResultCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class LoanDataCollector(
    private val source: LoanSyncSource,
    private val sink: OtherLoansFetchFailed,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val client = source.client
        val syncFlow = flow(LoanListFetcher(client)::invoke)
        syncFlow.collect(ResultCollector(collector, source, 7, sink))
    }
}
