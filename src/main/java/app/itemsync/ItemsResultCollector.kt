package app.itemsync

import app.error.model.ApiSuccess
import app.error.model.SealedMarker
import app.events.FetchEvent
import app.network.result.SuspendResultMapper
import io.sentry.clientreport.d_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the installment payment reports' fetch (syncItems, kind 5, the one role that stands in the tree): a
 * fetched list becomes the holder's cached list (q), and is shown filtered by the event's query as the cached path
 * shows it; every other result goes through [mapper] (ItemDeleteCallback kind 3) unchanged.
 */
class ItemsResultCollector(
    private val holder: d_2,
    private val downstream: FlowCollector<Any?>,
    private val mapper: (Any?) -> Any,
    private val event: FetchEvent,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val marker = value as SealedMarker
        val shown = if (marker is ApiSuccess) {
            holder.q = marker.data
            d_2.filterInstallments(holder, marker.data as List<*>?, event.query)
        } else {
            marker
        }
        downstream.emit((mapper(shown) as SuspendResultMapper<*>).map())
    }
}
