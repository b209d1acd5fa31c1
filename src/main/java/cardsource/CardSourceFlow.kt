/*
 * Builds a cold flow that validates a source card on the holder's IO dispatcher and maps the
 * result to a DataState. A failed state is emitted with its view state replaced, and the flow ends
 * there. Otherwise an activation mode is chosen, stored on the model, and the status sync's result
 * is emitted.
 */
package cardsource

import app.cardstate.CardStateViewState
import app.cardstate.ModalBottomSheetContentKt
import deposit.list.sync.CardDependencies
import mobile.banking.presentation.card.common.CardUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import sourcecard.SourceCardValidator
import loan.event.DataState
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.core.model.card.common.SourceCardResponseDomainModel
import account.status.ActivationMode
import mapping.CoroutineDispatchers

/**
 * CardSourceFlow
 *
 * Coroutine-based [Flow] for **source-card selection / validation**.
 *
 * - Source card validation
 * - Status sync
 */
fun CardSourceFlow(holder: CardDependencies, model: SourceCardResponseDomainModel): Flow<DataState?> = flow {

    val dispatcher = holder.ioDispatcher as CoroutineDispatcher

    // ── Validate source card using the holder's validation
    val validationResult = withContext(dispatcher) {
        val cardValidation = holder.validation as SourceCardValidator
        cardValidation.validateCard(model)
    }

    val validationDataState = CoroutineDispatchers(validationResult, ModalBottomSheetContentKt).map()
    if (!CardUtils.isSuccess(validationDataState)) {
        // Returning here ends the flow, so the status sync never runs after a failed validation.
        emit(validationDataState?.copy(viewState = CardStateViewState)); return@flow
    }

    // ── Resolve the card's activation mode
    val status = when {
        // Branch order matters: a logged-in user gets Undefined even when the card has the special
        // prefix.
        AppUtils.isLoggedIn()                              -> ActivationMode.Undefined
        BankingUtils.isSpecialCardPrefix(model.cardNumber) -> ActivationMode.Active
        else                                               -> ActivationMode.Register
    }
    // This is set before the sync call, so the sync receives the new mode.
    model.zaltanoActivationState = status

    // ── Sync card status
    emit(CardDependencies.syncCardStatus(holder, model, ModalBottomSheetContentKt))
}
