/*
 * Collects the flow that LoanNordaZa on the repository returns for the filter's loan number,
 * forwarding each value through a TransformingCollector that wraps the downstream collector and
 * filter.
 */
package app.loan.migration

import app.loan.LoanNordaZa
import app.loan.LoanRepositoryImpl
import app.loan.events.DownloadContractStateEvent
import app.compose.TransformingCollector
import kotlinx.coroutines.flow.FlowCollector

class LoanMigrationCollector(
    private val repository: LoanRepositoryImpl,
    private val filter: DownloadContractStateEvent,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val flow = repository.LoanNordaZa(filter.loanNumber)
        flow.collect(TransformingCollector(collector,filter, 19))
    }
}
