/*
 * Streams card-issue delivery values into the calling collector through a TransformingCollector.
 */
package neo.register.flow

import app.compose.TransformingCollector
import app.delivery.DeliveryRequestStateEvent
import card.issue.coroutines.ActivationStatusFlow
import mobile.banking.domain.card.issue.interactors.delivery.IssueCardDeliveryRequestInteractor
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import loan.event.ViewState

suspend fun FlowCollector<Any?>.collectData(
    repository: IssueCardDeliveryRequestInteractor,
    config: DeliveryRequestStateEvent
) {
    // Built from the interactor's issueCardUseCase and the request entity carried by the event.
    val source = ActivationStatusFlow(
        repository.issueCardUseCase,
        config.issueCardDeliveryRequestDomainEntity)
    // Values go to TransformingCollector, given this collector, the event and 24, and the call
    // suspends until the inner flow ends.
    flow(source)
        .collect(TransformingCollector(this, config, 24))
}
