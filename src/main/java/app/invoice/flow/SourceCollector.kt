/*
 * Runs the loan-application flow for the wrapped state's request and emits each result, wrapped by
 * ActionHandler and mapped, to the collector.
 */
package app.invoice.flow

import app.loan.LoanRepositoryImpl
import app.loan.applyLoanFlow
import mobile.banking.action.ActionHandler
import app.loanrequest.SubmitLoanErrorState
import kotlinx.coroutines.flow.FlowCollector

class SourceCollector(
    private val repository: LoanRepositoryImpl,
    private val request: SubmitLoanErrorState
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val repository = this.repository
        // The local request is the inner request; this.request in the emit still refers to the
        // SubmitLoanErrorState property.
        val request = request.request
        repository.applyLoanFlow(request)
            .collect { result ->
                collector.emit(ActionHandler(result, this.request, 10).map())
            }
    }
}
