package app.loan

import loan.model.LoanRequestCalculateLifeInsuranceRequestDomainEntity as LoanCalculateLifeInsuranceRequest
import mobile.banking.data.loan.api.abstraction.LoanWebService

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
