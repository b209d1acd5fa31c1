/*
 * Emits one data state that puts the card-transfer screen back in IdleState for the given state
 * event, with no message attached. It differs from the empty-list flow only in the view state it
 * carries.
 */
package app.cardtransfer2

import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import loan.event.NoneState
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.StateEvent
import loan.event.CardListCategory
import transferstate.IdleState

class EmptyReportFlow(
    private val config: StateEvent,
) {
    suspend fun collect(
        collected: FlowCollector<DataState?>,
    ) {
        // The None message type (NoneState) keeps this state from being shown as a user-facing message.
        val result = DataState(
            responseStateMessage = ResponseStateMessage(
                response = Response2(null, CardListCategory.INSTANCE, NoneState.INSTANCE),
            ),
            viewState = IdleState,
            stateEvent = config,
        )
        // Exactly one state is emitted and collect then returns, so the flow completes.
        collected.emit(result)
    }
}
