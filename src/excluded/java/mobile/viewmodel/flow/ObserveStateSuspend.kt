package mobile.viewmodel.flow

import account.onboarding.StateInquiryFlow
import app.cards.collect.CardRepositoryHolder
import app.state.StateSink
import mobile.banking.flow.StateMappingCollector
import kotlinx.coroutines.flow.FlowCollector as j
import kotlinx.coroutines.flow.flow

// Collects the repository's state flow and forwards each value through the mapper to the collector.
internal suspend fun observeStateSuspend(
    collector: j<Any?>,
    repository: CardRepositoryHolder,
    mapper: StateSink
) {
    // Suspends until the flow completes; each value passes through the mapper before reaching the
    // collector.
    flow(
        StateInquiryFlow(
            repository.repository, null
        )
    ).collect(
            StateMappingCollector(collector, mapper, 10)
        )
}
