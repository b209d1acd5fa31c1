/*
 * Emits internet package results for a fetch event in one of two ways: a full load through
 * AllInternetPackagesFlow, or a filter by the event's query over the items already held in
 * holder.q.
 */
package app.report.state

import issuecard.flow.ScopedFlowCollector
import app.core.contract.FetchStateEvent
import app.flow4.ItemDeleteCallback
import app.seldevio.AllInternetPackagesFlow
import app.network.result.SuspendResultMapper
import io.sentry.clientreport.d_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class LoadReportsSuspendAction(
    private val event: FetchStateEvent,
    private val holder: d_2
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val mapperCollector = ItemDeleteCallback(event, 10)
        val currentItems = holder.q
        // A refresh request or a null holder.q takes the load path, so the filter branch never
        // gets a null list.
        if (event.refresh || currentItems == null) {
            flow(AllInternetPackagesFlow(holder.d))
                .collect(ScopedFlowCollector(holder, collector, mapperCollector, event, 6))
        } else {
            val filtered = d_2.filterInternetPackages(holder, currentItems as List<*>, event.query)
            val mapped = (mapperCollector.invoke(filtered) as SuspendResultMapper<*>).map()
            collector.emit(mapped)
        }
    }
}
