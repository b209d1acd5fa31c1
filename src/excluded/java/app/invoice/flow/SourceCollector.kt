package app.invoice.flow

import app.loan.migration.DepositStore
import app.loanrequest.SubmitLoanErrorState
import kotlinx.coroutines.flow.FlowCollector

class SourceCollector(
    private val repository: DepositStore,
    private val request: SubmitLoanErrorState
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The locals shadow the properties; this.request below still refers to the
        // SubmitLoanErrorState, not the inner request.
        val repository = repository.loanRepository
        val request = request.request
        repository.applyLoanFlow(request)
            .collect { result ->
                collector.emit(result.mapDataTo(this.request))
            }
    }
}
