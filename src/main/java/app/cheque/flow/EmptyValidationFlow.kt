/*
 * Emits one DataState that pairs an empty message and the default cheque view state with the
 * incoming event, so collectors get a neutral state tied to that event.
 */
package app.cheque.flow

import app.priravio.model.ChequeViewStates
import app.priravio.model.FetchPriraVio as FetchPriraVioEvent
import loan.event.DataState
import loan.event.NoneState
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.CardListCategory
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState>.emptyValidationFlow(event: FetchPriraVioEvent) {
	emit(
		DataState(
			responseStateMessage = ResponseStateMessage(Response2("", CardListCategory.INSTANCE, NoneState.INSTANCE)),
			viewState = ChequeViewStates.defaultViewState,
			stateEvent = event,
		)
	)
}
