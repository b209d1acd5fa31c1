package app.loanrequest

import loan.event.StateEvent
import loan.model.LoanRequestApplyLoanRequest

/**
 * Error event for a failed loan request submission; it keeps the request that was sent.
 */
data class SubmitLoanErrorState(
    val request: LoanRequestApplyLoanRequest,
) : StateEvent {
    override fun errorMessage(): String =
        "خطا در ثبت درخواست تسهیلات"

    override fun toString(): String =
        "SubmitStateEvent(request=$request)"

    override fun isError(): Boolean = true

    override fun eventName(): String = "SubmitLoanRequestStateEvent:Submit"
}
