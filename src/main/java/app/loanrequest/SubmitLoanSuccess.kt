/*
 * Success effect holding the loan application response, which may be null.
 */
package app.loanrequest

import loan.model.LoanRequestApplyLoanResponse

data class SubmitLoanSuccess(
    val response: LoanRequestApplyLoanResponse?,
) : SubmitLoanEffect {
    override fun toString(): String = "SubmitSuccess(response=$response)"
}
