/*
 * Validates a source card on the data source's IO dispatcher. A failed check emits one failure
 * state and stops; otherwise the flow emits the state that loadCard produces.
 */
package app.card.edit

import app.cache2.CardDataSource
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.EditFailed as CardFailureResult
import card.shaparak.result.SourceCardRequest
import mobile.banking.presentation.card.common.CardUtils
import mapping.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import loan.event.DataState
import mobile.core.model.card.common.SourceCardResponseDomainModel

class SourceCardStateFlow(
    private val state: CardDataSource,
    private val sourceCard: SourceCardResponseDomainModel?
) {

    fun build(): Flow<DataState?> = flow {
        val validationResult = withContext(state.ioDispatcher) {
            SourceCardFetchAction(state, sourceCard).invoke()
        }
        val d = CoroutineDispatchers(validationResult, SourceCardRequest).map()
        if (!CardUtils.isValid(d)) {
            // The mapped result is copied with CardFailureResult as its view state; a null result
            // emits null.
            emit(d?.copy(viewState = CardFailureResult))
            return@flow
        }
        // loadCard runs in the collector's context, tagged with SourceCardRequest.
        emit(state.loadCard(sourceCard, stateEvent = SourceCardRequest))
    }
}
