package app.loan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loanmodel.StatusRequestDomainEntity
import mobile.banking.viewmodel.safeApiCall
import app.error.model.LoadingMarker

/**
 * Flow that loads screen content for a status request, emitting a loading marker before the
 * result.
 */
internal class StatusRequestFlow(
    private val repository: LoanRepositoryImpl,
    private val request: StatusRequestDomainEntity,
) {
    operator fun invoke(): Flow<Any> = flow {
        emit(LoadingMarker)
        // The content call runs on the repository's IO dispatcher; whatever runOn returns is
        // emitted unchanged.
        val result = safeApiCall(this@StatusRequestFlow.repository.ioDispatcher) {
            ScreenContentLambda(repository = this@StatusRequestFlow.repository, request = request).invoke()
        }
        emit(result)
    }
}
