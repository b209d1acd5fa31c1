package results

import app.card.events.GetCardOwnerNameEvent
import app.city.state.FetchCitiesStateEvent
import app.error.model.SealedMarker
import app.items.ItemListSuccess
import app.network.result.SuspendResultMapper
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.StateEvent
import loan.event.ViewState
import mobile.core.model.card.inquiryname.InquiryCardOwnerNameResponseDomainEntity
import app.card.events.InquiryCardOwnerNameSuccess as CardOwnerNameSuccess
import app.destinationcard.events.InquiryCardOwnerNameSuccess as DestinationOwnerNameSuccess

/**
 * Written from its callers: FlowDelegate's result mapper over (result, the request event, tag).
 * The error, network-error and empty paths are the base mapper's, tied to the event when it is a
 * [StateEvent]. A loaded result becomes the success state of the request's screen: tag 2 the city
 * list of FetchCitiesSuspendAction, tags 5 and 6 the card owner name inquiries of
 * CollectUseCaseSuspendAction and CollectRequestSuspendAction. The success state of the other
 * tags (9, 10, 17, 21, 27, 28, 29) stands nowhere in the tree, so they map no data.
 */
class ResultMapperImpl(
    result: SealedMarker,
    val event: Any?,
    val tag: Int,
) : SuspendResultMapper<DataState>(result, event as? StateEvent) {

    override suspend fun mapData(data: Any?): DataState? = when (tag) {
        2 -> success(ItemListSuccess(data as List<*>?), event as FetchCitiesStateEvent)
        5 -> success(CardOwnerNameSuccess(data as InquiryCardOwnerNameResponseDomainEntity), event as GetCardOwnerNameEvent)
        // GetCardOwnerNameStateEvent is no StateEvent, so the state carries none.
        6 -> success(DestinationOwnerNameSuccess(data as InquiryCardOwnerNameResponseDomainEntity), null)
        else -> null
    }

    private fun success(viewState: ViewState, stateEvent: StateEvent?): DataState = DataState(
        ResponseStateMessage(
            Response2(
                message = null,
                uiComponentType = CardListCategory.INSTANCE,
                messageType = DepositInquirySubmitAction.INSTANCE,
            )
        ),
        viewState,
        stateEvent,
    )
}
