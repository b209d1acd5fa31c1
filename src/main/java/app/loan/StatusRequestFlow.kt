package app.loan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.model.LoanRequestChangeStatusRequestDomainEntity as StatusRequestDomainEntity
import mobile.banking.viewmodel.safeApiCall
import app.error.model.LoadingMarker

/**
 * Flow that sends a status change for a loan request (ChangeStatusCall), emitting a loading marker before the
 * result.
 */
internal class StatusRequestFlow(
    private val repository: LoanRepositoryImpl,
    private val request: StatusRequestDomainEntity,
) {
    operator fun invoke(): Flow<Any> = flow {
        emit(LoadingMarker)
        // The status call runs on the repository's IO dispatcher; whatever runOn returns is
        // emitted unchanged.
        val result = safeApiCall(this@StatusRequestFlow.repository.ioDispatcher) {
            ChangeStatusCall(repository = this@StatusRequestFlow.repository, statusInput = request).invoke()
        }
        emit(result)
    }
}
