/*
 * Wraps the physical-card fetch in a flow and forwards what it emits to the caller's collector
 * through a TransformingCollector built with the refresh request and 13.
 */
package app.card.flow

import app.compose.TransformingCollector
import card.issue.coroutines.FetchPhysicalCardsFlowCollector
import card.issue.coroutines.IssueCardUseCase
import mobile.banking.domain.card.issue.interactors.activation.FetchPhysicalCardsInteractor
import cardactivation.CardRefreshRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Fetches the physical cards and passes the results on to [collector].
 */
suspend fun CardRefreshCoroutine(
    dependencies: FetchPhysicalCardsInteractor,
    payload: CardRefreshRequest,
    collector: FlowCollector<Any?>
) {
    val issueCardUseCase = dependencies.useCase
    val flowSource = FetchPhysicalCardsFlowCollector(issueCardUseCase)
    // The flow is cold, so the fetch starts only here at collect, and this function suspends until
    // the source completes.
    flow<Any> { flowSource(this) }.collect(TransformingCollector(collector, payload, 13))
}
