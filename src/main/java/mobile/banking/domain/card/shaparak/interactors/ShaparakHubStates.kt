package mobile.banking.domain.card.shaparak.interactors

import app.error.model.ApiSuccess
import app.error.model.GenericErrorResponse
import app.error.model.SealedMarker
import mobile.banking.domain.card.common.interactors.common.state.SelectSourceCardViewState
import mobile.banking.domain.state.DataState
import mobile.banking.domain.state.MessageType
import mobile.banking.domain.state.Response
import mobile.banking.domain.state.StateEvent
import mobile.banking.domain.state.UIComponentType

/**
 * A hub reply as the select screen's state: a reply whose data [success] turns into a state gives
 * that state; anything else (an error reply, a failed connection, a reply without data) gives
 * [error] with the reply's error text (else the event's own error text) in a dialog.
 */
internal fun SealedMarker.toSelectSourceCardState(
    stateEvent: StateEvent,
    success: (Any) -> SelectSourceCardViewState?,
    error: () -> SelectSourceCardViewState?,
): DataState<SelectSourceCardViewState> {
    val state = (this as? ApiSuccess)?.data?.let(success)
    if (state != null) {
        return DataState.data(
            response = Response(null, UIComponentType.None, MessageType.Success),
            data = state,
            stateEvent = stateEvent,
        )
    }
    val message = (this as? GenericErrorResponse)?.errorResponseEntity?.errorMessage ?: stateEvent.errorInfo()
    return DataState.error(
        response = Response(message, UIComponentType.Dialog, MessageType.Error),
        data = error(),
        stateEvent = stateEvent,
    )
}
