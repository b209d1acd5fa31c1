/*
 * Fetches by loan number from holder.depositSource and hands every emitted item to a
 * ResultCollector built with the downstream collector, holder, 0 and the request.
 */
package app.flow

import app.deposit.model2.InquiryLoanInfoEvent
import kotlinx.coroutines.flow.FlowCollector
import product.ProductComponentHolder as ComponentHolder

class LoanStatusCollector constructor(
    val holder: ComponentHolder,
    val request: InquiryLoanInfoEvent,
) {

    suspend fun collect(collector: FlowCollector<Any?>) {
        val loadMoreRequest = holder.depositSource
            .fetch(request.loan.loanNumber.toString())

        loadMoreRequest.collect(
            ResultCollector(collector, holder, 0, request)
        )
    }

}
