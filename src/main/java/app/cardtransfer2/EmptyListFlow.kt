package app.cardtransfer2

import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import loan.event.NoneState
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.StateEvent
import loan.event.CardListCategory
import transferstate.EmptyListState

/**
 * Emits a fixed empty-list state without querying anything.
 */
class EmptyListFlow(
    private val config: StateEvent,
) {
    suspend fun collect(
        collected: FlowCollector<DataState?>,
    ) {
        // The None message type (NoneState) means no message is shown; only the view switches to the empty list.
        val result = DataState(
            responseStateMessage = ResponseStateMessage(
                response = Response2(null, CardListCategory.INSTANCE, NoneState.INSTANCE),
            ),
            viewState = EmptyListState,
            stateEvent = config,
        )
        collected.emit(result)
    }
}
