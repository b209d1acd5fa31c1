/*
 * Turns the reply to adding an edited source card to the notebook into a DataState for the edit
 * screen. On success it first updates the locally stored card from sourceCard, then wraps the
 * request's data in AddEditedSourceCardToNotebookSuccess. Error, empty and network-failure replies
 * reuse the base class handlers and only replace the view state. Errors and network failures get
 * CardFailureResult, and empty replies get CardEmptyResult.
 */
package app.card.edit

import app.cache2.CardDataSource
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.AddEditedSourceCardToNotebookSuccess
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.EditStarted as CardEmptyResult
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.EditFailed as CardFailureResult
import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import loan.event.StateEvent
import card.domain.AddSourceCardResponseDomainEntity as AddSourceCardResponseEntity
import mobile.banking.viewmodel.dataOrNull
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.common.ErrorResponseDomainEntity
import loan.event.Absent
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage

class SourceCardFetchFlow(
    private val request: SealedMarker,
    private val stateEvent: StateEvent,
    private val cardCacheStore: CardDataSource,
    private val sourceCard: SourceCardResponseDomainModel?
) : SuspendResultMapper<DataState>(
    request,
    stateEvent
) {

    override fun fallbackValue(): Any = Absent

    override suspend fun mapData(response: Any?): DataState? {
        // The cast fails on null or any other type; its result is not used, because buildResult
        // reads the data from request.
        response as AddSourceCardResponseEntity
        return buildResult()
    }

    suspend fun buildResult(): DataState {
        // Null fields of sourceCard are passed through as null, and the local update finishes
        // before the success state is built.
        cardCacheStore.localStore.updateCard(
            cardNumber = sourceCard?.cardNumber,
            cardName = sourceCard?.holderName,
            expirationDate = sourceCard?.expireDate
        )
        // The cast fails if dataOrNull yields null or a different type.
        val viewState = AddEditedSourceCardToNotebookSuccess(request.dataOrNull() as AddSourceCardResponseEntity)
        // The result has an empty message with fixed message and UI component types, and the
        // outcome is carried in the view state.
        return DataState(
            responseStateMessage = ResponseStateMessage(
                response = Response2(
                    message = "",
                    messageType = DepositInquirySubmitAction.INSTANCE,
                    uiComponentType = CardListCategory.INSTANCE
                )
            ),
            viewState = viewState,
            stateEvent = stateEvent
        )
    }

    /**
     * If handleError returns null, null is passed on and no view state is set.
     */
    override suspend fun mapError(response: ErrorResponseDomainEntity?): DataState? {
        return handleError(response)?.also {
            it.viewState = CardFailureResult
        }
    }

    /**
     * An empty reply goes through the base message handling with a null message.
     */
    override suspend fun mapEmpty(): DataState? {
        return handleMessage(null)?.also {
            it.viewState = CardEmptyResult
        }
    }

    /**
     * Keeps the base network failure state but marks it as a failure.
     */
    override suspend fun networkError(): DataState? {
        return super.networkError()?.also {
            it.viewState = CardFailureResult
        }
    }
}
