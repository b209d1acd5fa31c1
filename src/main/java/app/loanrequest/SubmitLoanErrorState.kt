/*
 * Error event for a failed loan application: it holds the request, returns a fixed message,
 * reports itself as recoverable and gives a constant detail tag.
 */
package app.loanrequest

import loan.event.StateEvent
import loan.model.LoanRequestApplyLoanRequest

data class SubmitLoanErrorState(
    val request: LoanRequestApplyLoanRequest,
) : StateEvent {
    override fun getMessage(): String =
        "خطا در ثبت درخواست تسهیلات"

    override fun toString(): String =
        "SubmitStateEvent(request=$request)"

    override fun isRecoverable(): Boolean = true

    override fun getDetail(): String = "SubmitLoanRequestStateEvent:Submit"
}
