/*
 * Emits one DataState with an empty message text, the default cheque view state and the given
 * callback as its state event, without querying any data source.
 */
package app.cheque.flow

import app.priravio.model.ChequeViewStates
import app.priravio.model.ItemsContinuation
import loan.event.DataState
import loan.event.NoneState
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.CardListCategory
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState>.emptyInquiryFlow(callback: ItemsContinuation) {
	emit(
		DataState(
			responseStateMessage = ResponseStateMessage(Response2("", CardListCategory.INSTANCE, NoneState.INSTANCE)),
			viewState = ChequeViewStates.defaultViewState,
			stateEvent = callback,
		)
	)
}
