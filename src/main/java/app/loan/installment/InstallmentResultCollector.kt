package app.loan.installment

import app.error.model.ApiSuccess
import kotlinx.coroutines.flow.FlowCollector
import loan.model.LoanFilter
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity

/**
 * InstallmentLoadFlow's collector of the loaded list ([kind] 2, the installment-load role of the merged
 * result collector): a loaded list becomes the use case's cache and is passed on filtered by [request];
 * loading and error markers pass through unchanged.
 */
class InstallmentResultCollector(
    private val downstream: FlowCollector<Any?>,
    private val store: InstallmentUseCase,
    val kind: Int,
    private val request: LoanFilter,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is ApiSuccess) {
            @Suppress("UNCHECKED_CAST")
            val list = (value.data as List<LoanInstallmentResponseDomainEntity>?).orEmpty()
            store.cached = list
            downstream.emit(ApiSuccess(InstallmentUseCase.filter(store, list, request)))
        } else {
            downstream.emit(value)
        }
    }
}
