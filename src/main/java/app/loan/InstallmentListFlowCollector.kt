package app.loan

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** InstallmentLoadFlow's fresh load: the repository's installment-list markers for one loan, passed on as they come. */
class InstallmentListFlowCollector(
    private val repository: LoanRepositoryImpl,
    private val loanNumber: String?,
    private val respiteSerial: String?,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(repository.installmentListFlow(loanNumber, respiteSerial))
    }
}
