/*
 * Wraps a downstream FlowCollector so that each upstream value is converted before being passed
 * on. The action and the target are fixed at construction. emit handles action 0 and action 4
 * itself. Every other action goes through emitMapped, which casts the value to SetResultEvent and
 * wraps it in an ActionHandler. The type that target must have depends on action, so a mismatched
 * pair fails with a ClassCastException at the first emitted value.
 */
package app.flow.mapping

import app.card.issue.PelviVioStateEvent
import app.error.model.SealedMarker as SetResultEvent
import app.installment.ResultType
import app.loanrequest.SubmitLoanErrorState
import app.loanrequest.model.DownloadContractStateEvent as DownloadContractEvent
import app.loanrequest.model.SignStateEvent as SignContractEvent
import app.network.result.SuspendResultMapper
import app.ui.components.ContentState
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.action.ActionHandler
import mobile.banking.presentation.loan.ui.report.details.LoanPayInstallmentReportDetailsViewModel

// Forwards collected values downstream; [action] selects how each value is turned into the emitted one.
class MappingFlowCollector(
    val collector: FlowCollector<Any?>,
    val target: Any,
    val action: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (action) {
            0 -> {
                // The nullable cast accepts a null value, which the branch below treats as
                // Loading.
                val result = value as ResultType?
                val state = when (result) {
                    ResultType.Error -> ContentState.Error
                    // For example, Error gives ContentState.Error, null or Loading gives Loading,
                    // and any other ResultType gives Success.
                    ResultType.Loading, null -> ContentState.Loading
                    else -> ContentState.Success
                }
                val viewModel = target as LoanPayInstallmentReportDetailsViewModel
                // Replaces only contentState in a copy of the current ui model. The downstream
                // collector then receives Unit rather than the state.
                viewModel._uiModel.value = viewModel.uiModel.value.copy(contentState = state)
                collector.emit(Unit)
            }
            4 -> {
                val event = value as SetResultEvent
                // This cast only checks that target is a one-argument function; its parameter and
                // return types are not verified at runtime.
                val action = target as (SetResultEvent) -> SuspendResultMapper<*>
                val resultMapper = action(event)
                collector.emit(resultMapper.map())
            }
            else -> emitMapped(value as SetResultEvent)
        }
    }

    /**
     * Reached for any action other than 0 and 4. Each branch passes the event to ActionHandler
     * with a fixed code: 1 gives 4, 2 gives 5, 3 gives 6, and anything else gives 10.
     */
    suspend fun emitMapped(event: SetResultEvent) {
        when (action) {
            1 -> {
                collector.emit(
                    ActionHandler(
                        event,
                        target as DownloadContractEvent,
                        4
                    ).map()
                )
            }
            2 -> {
                collector.emit(
                    ActionHandler(
                        event,
                        target as SignContractEvent,
                        5
                    ).map()
                )
            }
            3 -> {
                collector.emit(
                    ActionHandler(
                        event,
                        target as PelviVioStateEvent,
                        6
                    ).map()
                )
            }
            else -> {
                collector.emit(
                    ActionHandler(
                        event,
                        target as SubmitLoanErrorState,
                        10
                    ).map()
                )
            }
        }
    }
}
