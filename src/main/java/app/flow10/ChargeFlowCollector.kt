package app.flow10

import app.deposit.fetch.FlowOperator
import app.deposit.model2.LannoRaMultipleDeleteEvent
import app.loan.interest.LoanInteractor
import app.loans.LoanListRemovalCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the repository's flow for the request's loans and forwards it to the given collector.
 */
internal class ChargeFlowCollector(
    private val source: LoanInteractor,
    private val request: LannoRaMultipleDeleteEvent
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Wraps a removal collector for the request's loans, with null as its third argument, and
     * collects it into a FlowOperator built with 18.
     */
    override suspend fun invoke(scope: FlowCollector<Any?>) {
        flow(
            LoanListRemovalCollector(source.repository, request.loans)
        ).collect(
            FlowOperator(scope, source, 18, request)
        )
    }
}
