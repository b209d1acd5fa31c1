package mobile.viewmodel.flow

import account.onboarding.stateInquiryFlow
import app.cards.collect.CardRepositoryHolder
import mobile.banking.domain.account.register.interactors.inquirystate.state.TelroNixWaitingStateEvent.TelroNixStateInquiry as StateSink // StateMappingCollector kind 10 reads its payload as this event
import mobile.banking.flow.StateMappingCollector
import kotlinx.coroutines.flow.FlowCollector as j

// Collects the repository's state flow and forwards each value through the mapper to the collector.
internal suspend fun observeStateSuspend(
    collector: j<Any?>,
    repository: CardRepositoryHolder,
    mapper: StateSink
) {
    // Suspends until the flow completes; each value passes through the mapper before reaching the
    // collector.
    // The repository's inquiry flow (R8's SafeFlow over its StateInquiryFlow block).
    repository.repository.stateInquiryFlow().collect(
            StateMappingCollector(collector, mapper, 10)
        )
}
