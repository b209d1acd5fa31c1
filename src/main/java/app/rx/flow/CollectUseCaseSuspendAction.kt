/*
 * Runs the card owner name inquiry through the handler held by FlowHandlerHolder and collects the
 * resulting flow into the collector through FlowDelegate with the event.
 */
package app.rx.flow

import app.card.events.GetCardOwnerNameEvent
import app.flow5.FlowDelegate
import app.flow4.FlowHandlerHolder
import kotlinx.coroutines.flow.FlowCollector

class CollectUseCaseSuspendAction(
    private val inject: FlowHandlerHolder,
    private val event: GetCardOwnerNameEvent
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val flow = inject.handler.inquireCardOwnerNameFlow(event.request)
        flow.collect(FlowDelegate(collector, event, 5))
    }
}
