/*
 * Applies for a loan as a cold flow of markers. The flow built by applyLoanFlow creates a new
 * ApplyLoanFlow each time it is collected, and that object's collect emits LoadingMarker and then
 * the outcome of one web-service call. So each new collection sends the request again.
 */
package app.loan

import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import loan.model.LoanRequestApplyLoanRequest
import mobile.banking.data.loan.api.abstraction.LoanWebService
import mobile.banking.util.DialogUtil
import mobile.banking.viewmodel.safeApiCall

/** Flow: apply for a loan → mapped response or error. */
private class ApplyLoanFlow(
    private val repository: LoanRepositoryImpl,
    private val request: LoanRequestApplyLoanRequest,
) {
    suspend fun collect(collector: FlowCollector<SealedMarker>) {
        // Loading is emitted before the call, so the collector sees it even when the call fails.
        collector.emit(LoadingMarker)
        val dispatcher = repository.ioDispatcher
        // The deposit number is sent with its digits normalized. Whatever safeApiCall returns,
        // either the mapped response or its error marker, is emitted as the second and last value.
        safeApiCall(dispatcher) {
            (repository.remoteService.webService as LoanWebService).applyLoanRequest(
                repository.remoteService.buildHeaders(),
                repository.loanRequestApplyLoanRequestApiMapper.toDataModel(
                    request.copy(
                        depositNumber = DialogUtil.normalizeDigits(request.depositNumber)
                    )
                )
            ).let { repository.loanRequestApplyLoanResponseApiMapper.toDomainModel(it) }
        }.also { collector.emit(it) }
    }
}

/** The apply-loan request's flow (loading, then the mapped reply or the error), as the submit collector reads it. */
fun LoanRepositoryImpl.applyLoanFlow(request: LoanRequestApplyLoanRequest): Flow<SealedMarker> =
    flow { ApplyLoanFlow(this@applyLoanFlow, request).collect(this) }
