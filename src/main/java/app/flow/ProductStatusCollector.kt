/*
 * Same path as the loan status collector, but the ResultCollector gets 1 instead of 0 and an
 * InquiryLoanEvent from the search package.
 */
package app.flow

import app.notebook.search2.InquiryLoanEvent
import kotlinx.coroutines.flow.FlowCollector
import product.ProductComponentHolder

class ProductStatusCollector constructor(
    val holder: ProductComponentHolder,
    val request: InquiryLoanEvent,
) {

    suspend fun collect(collector: FlowCollector<Any?>) {
        val refreshDeposits = holder.depositSource
            .fetch(request.loan.loanNumber.toString())

        refreshDeposits.collect(
            ResultCollector(collector, holder, 1, request)
        )
    }

}
