package app.card.flow

import app.compose.TransformingCollector
import card.issue.coroutines.ActivateCardFlowCollector
import card.issue.coroutines.IssueCardUseCase
import cardactivation.ActivateCardStateEvent
import mobile.banking.domain.card.issue.interactors.activation.IssueCardActivationInteractor
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Runs the card activation request for the given card number and code
 * and passes its results on to [collector].
 */
suspend fun CardsFetchCoroutine(
    dependencies: IssueCardActivationInteractor,
    payload: ActivateCardStateEvent,
    collector: FlowCollector<Any?>
) {
    val issueUseCase = dependencies.issueCardUseCase
    val cardNumber = payload.cardNumber
    val confirmationCode = payload.confirmationCode
    val flowSource = ActivateCardFlowCollector(issueUseCase, cardNumber, confirmationCode)

    // Each result of the activation flow is handed to the collector through TransformingCollector,
    // with the payload and the tag 11 passed along.
    flow<Any> { flowSource(this) }.collect(TransformingCollector(collector, payload, 11))
}
