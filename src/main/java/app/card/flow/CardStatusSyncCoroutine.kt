package app.card.flow

import kotlinx.coroutines.withContext
import app.compose.TransformingCollector
import card.issue.coroutines.IssueCardUseCase
import card.issue.coroutines.ResendActivationCodeFlow
import cardactivation.CardSelectionInput
import cardactivation.CardStatus
import mobile.banking.presentation.card.common.CardUtils
import mobile.banking.domain.card.issue.interactors.activation.ResendActivationCodeInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import app.error.model.SealedMarker
import mapping.CoroutineDispatchers

/**
 * Validates the input on the IO dispatcher; emits the failed state,
 * or requests the activation code when the validation passed.
 */
suspend fun CardStatusSyncCoroutine(
    dependencies: ResendActivationCodeInteractor,
    payload: CardSelectionInput,
    collector: FlowCollector<Any?>
) {
    val ioDispatcher = dependencies.ioDispatcher as CoroutineDispatcher
    val validationResult = withContext(ioDispatcher) {
        (CardSelectionPrompt(dependencies, payload, null) as suspend () -> Any?).invoke()
    }
    // The mapped state may be null, hence the safe call when marking it.
    val state = CoroutineDispatchers(validationResult, payload).map()
    if (!CardUtils.isSuccess(state)) {
        // The failed state gets the resend failure state (CardStatus) before it is emitted, so the collector can
        // show it as a failed resend.
        state?.viewState = CardStatus
        collector.emit(state)
    } else {
        val issueCardUseCase = dependencies.issueCardUseCase
        val flowSource = ResendActivationCodeFlow(issueCardUseCase, payload.cardNumber)
        val wrappedFlow = flow<SealedMarker> { flowSource.collect(this) }
        // Resend results are forwarded with tag 12.
        wrappedFlow.collect(TransformingCollector(collector, payload, 12))
    }
}
