package app.loan

import app.loan.api.LoanDebtRequest
import mobile.core.model.loan.LoanRemainingDebtResponseDomainEntity

/**
 * Loan number and branch code travel in one request. loanRemainingDebtMapper converts the response
 * into the domain entity.
 */
internal suspend fun LoanRepositoryImpl.RemainingDebtFetcher(loanNumber: String, branchCode: String): LoanRemainingDebtResponseDomainEntity {

    val loanRemainingDebt =
        remoteService.loanService.getRemainingDebt(LoanDebtRequest(loanNumber, branchCode))


    with(loanRemainingDebtMapper){
      return  loanRemainingDebt.toLoanRemainingDebtResponseDomainEntity()
    }
}
