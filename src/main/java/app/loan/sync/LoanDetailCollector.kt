/*
 * Runs the same LoanListFetcher flow on the source's client as LoanDataCollector, but its
 * ResultCollector gets 8 and the LannoRaDestinationFetchFailed sink instead.
 */
package app.loan.sync

import app.deposit.model2.LannoRaDestinationFetchFailed
import app.flow.ResultCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class LoanDetailCollector(
    private val source: LoanSyncSource,
    private val sink: LannoRaDestinationFetchFailed,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val client = source.client
        val syncFlow = flow(LoanListFetcher(client)::invoke)
        syncFlow.collect(ResultCollector(collector, source, 8, sink))
    }
}
