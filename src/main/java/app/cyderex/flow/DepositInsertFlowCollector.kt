/*
 * A cold Flow that does nothing until collected. It then asks the repository's local source to
 * load by the request's loanNumber, and collects that flow with a ResultCollector built from the
 * downstream collector, the repository, the constant 10 and the request.
 */
package app.cyderex.flow

import deposit.DepositInsertInquiryUseCase as DecimalValueFormatter
import kotlinx.coroutines.flow.Flow
import datasource.DepositLocalSource
import app.flow.ResultCollector
import kotlinx.coroutines.flow.FlowCollector
import app.loan.event.InquiryLoanInfoEvent

class DepositInsertFlowCollector(
    private val repository: DecimalValueFormatter,
    private val request: InquiryLoanInfoEvent
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The cast throws ClassCastException if localSource is not a DepositLocalSource, so
        // collection fails before any load starts.
        val depositLocalSource = (repository.localSource) as DepositLocalSource
        depositLocalSource.load(request.loanNumber).collect(
            ResultCollector(
                collector,
                repository,
                10,
                request
            )
        )
    }
}
