/*
 * Emits exactly one DataState per collect call. It pairs a ResponseStateMessage that has no
 * message text, the CardListCategory UI component and the NoneState message type with the
 * TorviToInitial view state and a null third argument.
 */
package charge.request

import loan.event.DataState
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.CardListCategory
import loan.event.NoneState
import torvito.TorviToInitial
import kotlinx.coroutines.flow.FlowCollector

class ChargeInitialFlow {
    suspend fun collect(response: FlowCollector<DataState>) {
        val message = ResponseStateMessage(
            Response2(
                message = null,
                uiComponentType = CardListCategory.INSTANCE,
                messageType = NoneState.INSTANCE,
            )
        )
        val dataState = DataState(
            message,
            TorviToInitial,
            null,
        )
        response.emit(dataState)
    }
}
