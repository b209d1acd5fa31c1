/*
 * Emits one mapped result per card fetch. If the event asks for a refresh or the holder has no
 * cached list, it collects the deposit source flow through a type-0 ScopedFlowCollector, which
 * saves the list in holder.q and then maps it. Otherwise it filters the cached list and maps it
 * directly. Both paths use the same StateResultMapper.
 */
package issuecard.flow

import cardevent.FetchStateEvent
import io.sentry.k2_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import mappers.StateResultMapper
import app.network.result.SuspendResultMapper
import renlador.DepositResultCollector
import app.sourcecard.SourceCardDependencies

/**
 * Emits the mapped result, reusing the holder's cached list unless a refresh is requested.
 */
internal class CardFlowSuspendLambda(
    private val event: FetchStateEvent,
    private val holder: k2_2
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val mapper = StateResultMapper(event, 13)
        // A null q means nothing has been fetched yet, so the network branch runs.
        val cachedItems = holder.q as List<*>?
        if (event.refresh || cachedItems == null) {
            val source = flow(DepositResultCollector(holder.d as SourceCardDependencies, null) as suspend FlowCollector<Any?>.() -> Unit)
            // Saving into q here lets later non-refresh events skip the source flow.
            source.collect(ScopedFlowCollector(holder, collector, mapper, event, 0))
            return
        }
        // This applies the collector's success-path filtering, with event.params, to the cached
        // list.
        val task = mapper(k2_2.e(holder, cachedItems, event.params)) as SuspendResultMapper<*>
        collector.emit(task.map())
    }
}
