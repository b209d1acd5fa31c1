/*
 * Loan state event that carries a loan number to look up; its failures can be retried.
 */
package app.loan.event

data class InquiryLoanInfoEvent(val loanNumber: String): LoanStateEvent {
    override fun errorMessage(): String = "خطا در استعلام اطلاعات تسهیلات"

    override fun eventName(): String = "InquiryLoanInfoEvent"

    override fun isRetryable(): Boolean = true
}
