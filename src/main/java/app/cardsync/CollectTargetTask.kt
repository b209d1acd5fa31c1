package app.cardsync

import app.destinationcard.events.CardFilter
import io.sentry.clientreport.d_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Written from its caller (DestinationCardSelectViewModel.executeAction): the body of the flow that
 * fetches the destination card list for [event], run through [collectTarget] over [source].
 */
class CollectTargetContinuation(
    private val source: d_2,
    private val event: CardFilter,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.collectTarget(source, event)
    }
}
