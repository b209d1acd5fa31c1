package app.card.flow

import kotlinx.coroutines.withContext
import cardactivation.ActivateCardStateEvent
import mobile.banking.presentation.card.common.CardUtils
import mobile.banking.domain.card.issue.interactors.activation.IssueCardActivationInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import app.callbacks3.MappingCollector
import mapping.CoroutineDispatchers as CardEntityMapper

/**
 * Validates the input on the IO dispatcher; emits the failed state,
 * or goes on with the card activation when the validation passed.
 */
suspend fun CardIssueFlowCoroutine(
    dependencies: IssueCardActivationInteractor,
    payload: ActivateCardStateEvent,
    collector: FlowCollector<Any?>
) {
    val ioDispatcher = dependencies.ioDispatcher as CoroutineDispatcher
    // Validation runs on the IO dispatcher; the mapping and the emits that follow run back in the
    // caller's context.
    val validationResult = withContext(ioDispatcher) {
        ValidateDeliveryCodeCoroutine(dependencies, payload)
    }
    val state = CardEntityMapper(validationResult, payload).map()
    // Only a failed state is emitted here; on success nothing is emitted before the activation
    // results arrive.
    if (!CardUtils.isSuccess(state)) {
        collector.emit(state)
    } else {
        // Activation results reach the caller through MappingCollector with tag 5.
        CardsFetchCoroutine(dependencies, payload, MappingCollector(collector, 5))
    }
}
