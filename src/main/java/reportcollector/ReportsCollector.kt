package reportcollector

import app.bill.FetchReportStateEvent
import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import io.sentry.clientreport.d_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives the freshly loaded bill reports (app.report2's collect): keeps them as the holder's
 * cached list, so a later fetch that is not a refresh filters the cache, and emits them filtered by
 * the event's query and mapped, as the cached branch does.
 */
class ReportsCollector(
    private val holder: d_2,
    private val downstream: FlowCollector<Any?>,
    private val mapper: (SealedMarker) -> SuspendResultMapper<*>,
    private val event: FetchReportStateEvent,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val list = value as List<*>?
        holder.q = list
        downstream.emit(mapper(d_2.filterTransferItems(holder, list, event.query)).map())
    }
}
