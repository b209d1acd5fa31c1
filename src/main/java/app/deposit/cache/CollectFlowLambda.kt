/*
 * Acts as a flow-builder block: when invoked with a collector, it collects source and forwards
 * every value through a FlowDelegate that wraps that collector together with sink.
 */
package app.deposit.cache

import app.flow5.FlowDelegate
import app.satchel.events.SatchelStateEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectFlowLambda(
    private val source: Flow<Any?>,
    private val sink: SatchelStateEvent,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        source.collect(FlowDelegate(collector, sink, 11))
    }
}
