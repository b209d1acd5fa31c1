package app.loan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.model.LoanRequestChangeStatusRequestDomainEntity
import mobile.banking.viewmodel.safeApiCall
import app.error.model.LoadingMarker

/**
 * Flow that settles using a destination IBAN request through the change-status call.
 */
internal class SettleFlow(
    private val repository: LoanRepositoryImpl,
    private val request: LoanRequestChangeStatusRequestDomainEntity,
) {
    operator fun invoke(): Flow<Any> = flow {
        emit(LoadingMarker)
        // The emitted result is whatever safeApiCall wraps around the Unit call, so success carries no
        // payload.
        val result = safeApiCall(this@SettleFlow.repository.ioDispatcher) {
            ChangeStatusCall(repository = repository, statusInput = request).invoke()
        }
        emit(result)
    }

    /** Collects the settlement's states into [collector] (melrilor.DepositListFlowCollector). */
    suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any>) = invoke().collect(collector)
}
