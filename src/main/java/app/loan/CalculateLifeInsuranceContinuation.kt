package app.loan

import loan.model.LoanRequestCalculateLifeInsuranceRequestDomainEntity as LoanCalculateLifeInsuranceRequest
import mobile.banking.data.loan.api.abstraction.LoanWebService
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.viewmodel.safeApiCall

/** Requests the life insurance amount for a loan and returns it. */
private class CalculateLifeInsuranceContinuation(
    private val repository: LoanRepositoryImpl,
    private val request: LoanCalculateLifeInsuranceRequest,
) {
    /**
     * Only the amount field of the service response is returned; the rest of the response is
     * discarded.
     */
    suspend operator fun invoke(): Any? {
        return (repository.remoteService.webService as LoanWebService).calculateLifeInsurance(
            repository.remoteService.buildHeaders(),
            repository.loanRequestCalculateLifeInsuranceRequestApiMapper.toDataModel(request)
        ).let { it.amount }
    }
}

/**
 * The life-insurance amount request's flow (the loan request form's calculation, loanRequestFlowCoroutine):
 * loading, then the amount or the error, as the apply-loan flow emits them.
 */
fun LoanRepositoryImpl.calculate(request: LoanCalculateLifeInsuranceRequest): Flow<SealedMarker> = flow {
    emit(LoadingMarker)
    emit(safeApiCall(ioDispatcher) { CalculateLifeInsuranceContinuation(this@calculate, request)() })
}
