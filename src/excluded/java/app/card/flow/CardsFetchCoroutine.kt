package app.card.flow

import app.compose.TransformingCollector
import card.issue.coroutines.ActivateCardFlowCollector
import card.issue.coroutines.IssueCardUseCase
import cardactivation.ActivateCardStateEvent
import mobile.banking.domain.card.issue.interactors.activation.IssueCardActivationInteractor
import kotlinx.coroutines.flow.FlowCollector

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
    val flowSource = ActivateCardFlowCollector(issueUseCase, cardNumber, confirmationCode, null)

    // Each result of the activation flow is handed to the collector through TransformingCollector,
    // with the payload and the tag 11 passed along.
    t8.l(flowSource).collect(TransformingCollector(collector, payload, 11))
}
