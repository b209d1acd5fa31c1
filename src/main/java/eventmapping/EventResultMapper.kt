package eventmapping

import app.deposit.model2.LannoRaMultipleDeleteEvent
import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.StateEvent
import loanstate.LoanMultipleDeleted
import loanevents.LannoRaDestinationRequested

/**
 * Maps a result of the event's flow to the screen's [DataState]; [kind] tells which event's view
 * states it builds (FlowOperator arities 17 to 20). Only kind 1, the other-loan list's multiple
 * delete, is told by its callers; kind 4 is its single delete, kind 5 the select screen's.
 */
class EventResultMapper(
    result: SealedMarker,
    val event: StateEvent,
    val kind: Int,
) : SuspendResultMapper<DataState>(result, event) {

    suspend operator fun invoke(): Any? = map()

    override suspend fun mapData(data: Any?): DataState? = when (kind) {
        // The loans are gone: the list view model clears its selection and loads the list again.
        1 -> DataState(
            ResponseStateMessage(Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)),
            LoanMultipleDeleted,
            event as LannoRaMultipleDeleteEvent
        )
        // One loan is gone (LannoRaManager.deleteLoan): the same reload as after a multiple delete.
        4 -> DataState(
            ResponseStateMessage(Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)),
            LoanMultipleDeleted,
            event
        )
        // The select screen's single delete (LannoRaManager.invoke): the screen loads the saved loans again.
        5 -> DataState(null, LannoRaDestinationRequested, event)
        // The success states of kinds 0, 2 and 3 stand nowhere in the callers (as in DispatchingStateHandler).
        else -> null
    }
}
