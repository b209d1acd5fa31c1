/*
 * Loads items for a fetch event: a refresh or a null cache fetches from the loan repository;
 * otherwise the cached list is filtered by the event's query and emitted.
 */
package app.itemload

import app.events.FetchEvent
import app.flow4.ItemDeleteCallback
import app.itemsync.ItemsResultCollector
import app.loan.LoanRepositoryImpl
import app.network.result.SuspendResultMapper
import io.sentry.clientreport.d_2
import kotlinx.coroutines.flow.FlowCollector

public suspend fun FlowCollector<Any?>.syncItems(event: FetchEvent, holder: d_2) {
    val collector = ItemDeleteCallback(event, 3)
    val refresh = event.refresh
    // The cached list is only read when no refresh is requested.
    val cached = if (refresh) null else holder.q as List<Any?>?

    if (refresh || cached == null) {
        // Fetched results go through ItemsResultCollector with the holder, event and callback.
        val repository = holder.d as LoanRepositoryImpl
        repository.getItems()
            .collect(ItemsResultCollector(holder, this, collector, event, 5))
    } else {
        val query = event.query
        // The callback's result must be a SuspendResultMapper, or the cast throws.
        val result = collector.invoke(d_2.filterInstallments(holder, cached, query)) as SuspendResultMapper<*>
        this.emit(result.map())
    }

}
