package cheque.reminder.flow

import deposit.selectable.DepositSelectTypeLoading
import kotlinx.coroutines.flow.FlowCollector
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DefaultComponentType
import loan.event.Response2
import loan.event.ResponseStateMessage

/**
 * Emits one loading state with no params, before the real selection result is known.
 */
suspend fun FlowCollector<DataState>.ReminderLoadingFlow() {
    val stateMessage = Response2(
        data = null,
        message = CardListCategory.INSTANCE,
        uiComponentType = DefaultComponentType
    )
        .let { ResponseStateMessage(it) }
    emit(DataState(stateMessage, DepositSelectTypeLoading, null))
}
