/*
 * Loads installments either from the repository or from the in-memory cache. A fetch happens when
 * useCache is set or store.cached is empty. Otherwise the cached list is filtered by the request
 * and emitted at once.
 */
package app.loan.installment

import app.error.model.ApiSuccess
import app.loan.installment.InstallmentResultCollector as ResultCollector
import app.loan.InstallmentListFlowCollector
import app.loan.installment.InstallmentUseCase as CoroutineDispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import loan.model.LoanFilter

class InstallmentLoadFlow(
    private val useCache: Boolean,
    private val store: CoroutineDispatchers,
    private val request: LoanFilter,
    private val dateFrom: String?,
    private val dateTo: String?,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val repo = store.repository
        if (useCache || store.cached.isEmpty()) {
            val flow = flow<Any?> {
                // The repository call is bounded by dateFrom and dateTo.
                InstallmentListFlowCollector(repo, dateFrom, dateTo).invoke(this)
            }
            // Each fetched value passes through ResultCollector, which is given the store, code 2
            // and the request before anything reaches the caller.
            flow.collect(ResultCollector(collector, store, 2, request))
        } else {
            collector.emit(
                ApiSuccess(
                    data = CoroutineDispatchers.filter(store, store.cached, request)
                )
            )
        }
    }
}
