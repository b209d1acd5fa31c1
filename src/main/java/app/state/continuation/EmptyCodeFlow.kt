/*
 * Emits one DataState that puts the screen back in the idle view with an empty message and no
 * state event.
 */
package app.state.continuation

import app.telronix3.TelroNixIdleState
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import loan.event.DefaultMessageType
import loan.event.DefaultUIComponentType
import loan.event.Response2 as Response
import loan.event.ResponseStateMessage

class EmptyCodeFlow {
    suspend fun action(collector: FlowCollector<DataState>) {
        // Because stateEvent is null, this emission is not tied to any request and serves only to
        // reset the view state.
        collector.emit(
            DataState(
                responseStateMessage = ResponseStateMessage(
                    response = Response(message = "", uiComponentType = DefaultUIComponentType, messageType = DefaultMessageType)
                ),
                viewState = TelroNixIdleState,
                stateEvent = null
            )
        )
    }
}
