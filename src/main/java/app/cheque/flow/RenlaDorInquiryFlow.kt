/*
 * Runs DepositInquiryAction on the dispatcher's tertiary context and maps its response with the
 * event into a DataState. If that result is a failure, it calls GetDepositListByAgentSuspend
 * through safeCall and emits that mapped response instead.
 */
package app.cheque.flow

import kotlinx.coroutines.withContext
import app.priravio.model.FetchPriraVio as FetchPriraVioEvent
import app.dispatch2.TaskDispatcher
import bn0.LansaNexDataStateMapper
import deposit.list.sync.GetDepositListByAgentSuspend
import g8.isFailure
import loan.event.DataState
import mobile.banking.action.ActionHandler
import mobile.banking.viewmodel.safeCall
import kotlinx.coroutines.flow.FlowCollector
import io.sentry.k2_2
import kotlin.coroutines.CoroutineContext

internal suspend fun FlowCollector<DataState>.renlaDorInquiryFlow(
	sources: TaskDispatcher,
	event: FetchPriraVioEvent
) {
	val response = withContext(sources.tertiary) { DepositInquiryAction(sources, event).execute() }
	val result = LansaNexDataStateMapper(response, event).process()
	
	// Because of the early return, a call emits only one DataState: either the mapped inquiry
	// result or the fallback result.
	if (!result.isFailure) {
		emit(result)
		return
	}
	
	emit(
		safeCall((sources.primary as k2_2).q as CoroutineContext) {
			GetDepositListByAgentSuspend(
				context = sources.primary,
				agentNationalCode = event.beneficiaryNationalCode.orEmpty()
			).execute()
		}.let {
			ActionHandler(response = it, action = event).map() as DataState
		}
	)
}
