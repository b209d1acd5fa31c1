package app.loan

import app.loan.api.LoanDebtRequest
import mobile.core.model.loan.LoanRemainingDebtResponseDomainEntity
import mobile.banking.data.loan.api.abstraction.LoanWebService

/**
 * Loan number and branch code travel in one request. loanRemainingDebtResponseApiMapper converts the response
 * into the domain entity.
 */
internal suspend fun LoanRepositoryImpl.RemainingDebtFetcher(loanNumber: String?, branchCode: String?): LoanRemainingDebtResponseDomainEntity {

    val loanRemainingDebt =
        (remoteService.webService as LoanWebService).getRemainingDebt(remoteService.buildHeaders(), LoanDebtRequest(loanNumber, branchCode))


    with(loanRemainingDebtResponseApiMapper){
      return  loanRemainingDebt.toLoanRemainingDebtResponseDomainEntity()
    }
}
