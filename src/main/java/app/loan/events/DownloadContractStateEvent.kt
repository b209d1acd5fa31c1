/*
 * Request event for downloading one loan's contract. Failures show a fixed message and may be
 * retried.
 */
package app.loan.events

data class DownloadContractStateEvent(val loanNumber: String) : ScreenContentLambda {

    override fun getErrorMessage(): String = "خطا در دانلود قرارداد تسهیلات"

    override fun isRetryable(): Boolean = true

    override fun getEventName(): String = "LoanListStateEvent:DownloadContractStateEvent"

}
