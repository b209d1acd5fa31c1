package sourcecardlist

import app.card.state.CardEnrollmentEmptyState
import app.card.state.FetchSourceCardError
import app.card.state.FetchSourceCardLoading
import app.card.state.FetchSourceCardSuccess
import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import app.sourcecard.SourceCardDependencies
import card.domain.SourceCardResponseDomainEntity
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.ResultKind
import loan.event.StateEvent
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.card.common.SourceCardResponseDomainModel
import tasks.ResultTask

/**
 * Written from its caller (FlowOperator arity 11, the card tab's sync: SourceCardSyncFlow collects the card store's
 * list through it): each list result as the card tab's states, as the source-card picker's list (TransferResultHandler
 * kind 11) maps its own: the cards (FetchSourceCardSuccess), an empty list (CardEnrollmentEmptyState), the store's
 * loading (FetchSourceCardLoading) and the failures (FetchSourceCardError), with no message component.
 * [dependencies] is the card tab's source card holder the sync ran with.
 */
class SourceCardListLoader(
    result: SealedMarker,
    private val request: StateEvent?,
    val dependencies: SourceCardDependencies,
) : SuspendResultMapper<DataState>(result, request), ResultTask {

    override suspend fun invoke(): Any? = map()

    override fun errorMessageType(): ResultKind = CardListCategory.INSTANCE

    override suspend fun mapData(data: Any?): DataState {
        // The tab lists the cards the source-card filter left visible (RenveLorFlowEmitter's removal shows them all).
        val cards = (data as SourceCardResponseDomainEntity).let { all ->
            all.copy(cardList = all.cardList?.filterValues { (it as SourceCardResponseDomainModel?)?.isVisible != false })
        }
        val state = if (cards.cardList.isNullOrEmpty()) CardEnrollmentEmptyState else FetchSourceCardSuccess(cards)
        return DataState(
            responseStateMessage = ResponseStateMessage(Response2("", CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)),
            viewState = state,
            stateEvent = request,
        )
    }

    override suspend fun mapError(errorResponse: ErrorResponseDomainEntity?): DataState? =
        super.mapError(errorResponse)?.apply { viewState = FetchSourceCardError(errorResponse?.errorMessage) }

    override suspend fun mapEmpty(): DataState? =
        super.mapEmpty()?.apply { viewState = FetchSourceCardLoading }

    override suspend fun networkError(): DataState? =
        super.networkError()?.apply { viewState = FetchSourceCardError(null) }
}
