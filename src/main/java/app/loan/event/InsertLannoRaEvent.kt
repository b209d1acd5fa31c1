/*
 * Loan state event that carries a nullable number and a nullable name; its failures are retryable.
 */
package app.loan.event

data class InsertLannoRaEvent(val loanNumber: String?, val loanName: String?) : LoanStateEvent {
    override fun errorMessage(): String = "خطا در افزودن تسهیلات دیگران"

    override fun eventName(): String = "InsertLannoRaStateEvent"

    override fun isRetryable(): Boolean = true
}
