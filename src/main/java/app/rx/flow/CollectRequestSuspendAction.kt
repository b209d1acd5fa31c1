/*
 * Gets the card owner name inquiry flow from the digital cheque repository for the event's request
 * and collects it into the caller's collector through FlowDelegate, which is given the event.
 */
package app.rx.flow

import app.destinationcard.events.GetCardOwnerNameStateEvent
import app.cheque2.DigitalChequeIssueRepository
import app.flow5.FlowDelegate
import kotlinx.coroutines.flow.FlowCollector

class CollectRequestSuspendAction(
    private val repo: DigitalChequeIssueRepository,
    private val event: GetCardOwnerNameStateEvent
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val flow = repo.inquireCardOwnerNameFlow(event.request)
        flow.collect(FlowDelegate(collector, event, 6))
    }
}
