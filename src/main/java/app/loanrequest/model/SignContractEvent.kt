/*
 * Event for signing a loan request, carrying its change-status request, with a fixed error message
 * and event name.
 */
package app.loanrequest.model

import loan.model.LoanRequestChangeStatusRequestDomainEntity

data class SignStateEvent(
    val request: LoanRequestChangeStatusRequestDomainEntity
) : ScreenContentLambda {

    override fun getMessage(): String {
        return "خطا در امضا درخواست تسهیلات"
    }

    override fun getEventName(): String {
        return "LoanRequestListStateEvent:SignStateEvent"
    }

    /**
     * Always true, so this event counts as an error state.
     */
    override fun isErrorState(): Boolean = true
}
