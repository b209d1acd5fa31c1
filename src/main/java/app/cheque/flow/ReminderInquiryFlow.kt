/*
 * Builds GetDepositListAssignmentSuspend from the holder's deps and runs it through safeCall on
 * their dispatcher. It then maps the response with the callback through ActionHandler and emits
 * the resulting DataState.
 */
package app.cheque.flow

import app.priravio.model.ItemsContinuation
import deposit.list.sync.GetDepositListAssignmentSuspend
import hu.ReminderDataSourceHolder
import loan.event.DataState
import mobile.banking.action.ActionHandler
import mobile.banking.viewmodel.safeCall
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState>.reminderInquiryFlow(
	sources: ReminderDataSourceHolder,
	callback: ItemsContinuation
) {
	val params = GetDepositListAssignmentSuspend(deps = sources.deps)
	val response = safeCall(sources.deps.dispatcher) { params.execute() }
	emit(ActionHandler(response, callback).map() as DataState)
}
