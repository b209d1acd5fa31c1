package app.rx.flow

import mobile.banking.databinding.DelegatingCallback
import app.destinationcard.events.GetCardOwnerNameStateEvent
import app.cheque2.DigitalChequeIssueRepository
import app.flow5.FlowDelegate
import kotlinx.coroutines.flow.FlowCollector

class CollectRequestSuspendAction(
    private val adapter: DelegatingCallback,
    private val event: GetCardOwnerNameStateEvent
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // The adapter's target must be a DigitalChequeIssueRepository, otherwise this cast throws
        // ClassCastException before anything is emitted.
        val repo = adapter.target as DigitalChequeIssueRepository
        val flow = repo.inquireCardOwnerNameFlow(event.request)
        flow.collect(FlowDelegate(collector, event, 6))
    }
}
