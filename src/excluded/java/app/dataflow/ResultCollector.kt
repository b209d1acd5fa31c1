package app.dataflow

import mobile.banking.presentation.card.common.CardUtils
import payevent.PaySatchelInstallmentEvent as PaySatchelStateEvent
import app.loan.LoanDetailsFlow
import app.loan.payment.PayInstallmentDependencies
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import mobile.banking.flow.StateMappingCollector
import mapping.CoroutineDispatchers as CardEntityMapper

class ResultCollector(
    private val store2: PayInstallmentDependencies,
    private val request: PaySatchelStateEvent,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Validation is moved to the default dispatcher before mapping the result.
        val validationResult = withContext(store2.defaultDispatcher) {
            ResultLoader(store2, request).invoke()
        }
        val mapped = CardEntityMapper(validationResult, request).map()
        // Loan details are fetched only when the mapped validation passes this check; otherwise
        // that mapped result is emitted and the flow ends.
        if (CardUtils.isSuccess(mapped)) {
            // The id 6 appears twice and must match in both places, keeping it apart from the
            // installment payment path's 5.
            LoanDetailsFlow(store2.repository, request.payRequest)()
                .collect(
                    StateMappingCollector(
                        collector,
                        e9.q1_2(request, 6),
                        6
                    )
                )
        } else {
            collector.emit(mapped)
        }
    }
}
