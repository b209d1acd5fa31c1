/*
 * Emits a single DataState marking deposit-type selection as loading. Its message has no text,
 * uses the card-list component and the NoneState type (aliased here), and it passes null where
 * ReminderStateFlow passes its params.
 */
package cheque.reminder.flow

import deposit.selectable.DepositSelectTypeLoading
import kotlinx.coroutines.flow.FlowCollector
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.NoneState as DefaultComponentType
import loan.event.Response2
import loan.event.ResponseStateMessage

suspend fun FlowCollector<DataState>.ReminderLoadingFlow() {
    val stateMessage = Response2(
        message = null,
        uiComponentType = CardListCategory.INSTANCE,
        messageType = DefaultComponentType.INSTANCE
    )
        .let { ResponseStateMessage(it) }
    emit(DataState(stateMessage, DepositSelectTypeLoading, null))
}
