package app.cards.collect

import account.onboarding.LoadingThenWithoutCustomerCollector
import app.compose.TransformingCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class CardFlowCollector
    (private val holder: CardRepositoryHolder, private val owner: loan.event.StateEvent) {
    // Collects the repository flow built by flow and forwards each value to downstream through the
    // owner, passing 6.
    suspend fun collect(downstream: FlowCollector<Any?>) {
        flow<Any> {
            LoadingThenWithoutCustomerCollector(holder.repository)
        }.collect(TransformingCollector(downstream, owner, 6))
    }
}
