/*
 * Emits a single DataState for an empty result: an empty result section, no state event, and a P1
 * response with no message and the default component type.
 */
package app.prelogin

import event.MessagePriority
import loan.event.DataState
import loan.event.Response2
import loan.event.ResponseStateMessage
import event.defaultComponentType
import kotlinx.coroutines.flow.FlowCollector
import login.ResultSection

suspend fun FlowCollector<DataState>.emptyStateFlow() {
    emit(
        DataState(
            responseStateMessage = ResponseStateMessage(
                Response2(
                    message = null,
                    uiComponentType = defaultComponentType,
                    messageType = MessagePriority.P1
                )
            ),
            viewState = ResultSection.EMPTY,
            stateEvent = null
        )
    )
}
