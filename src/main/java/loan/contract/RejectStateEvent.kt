/*
 * Loan event carrying a status-change request to cancel a loan request. It names itself under
 * LoanRequestListStateEvent and isError always returns true.
 */
package loan.contract

import loan.model.LoanRequestChangeStatusRequestDomainEntity

data class RejectStateEvent(val request: LoanRequestChangeStatusRequestDomainEntity) : LoanEvent {

    override fun getErrorMessage(): String {
        return "خطا در لغو درخواست تسهیلات"
    }

    override fun getEventName(): String {
        return "LoanRequestListStateEvent:RejectStateEvent"
    }

    override fun isError(): Boolean {
        return true
    }
}
