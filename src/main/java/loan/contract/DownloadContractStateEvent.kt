/*
 * Loan event for downloading the contract of one loan number, with a fixed error message and a
 * name under LoanRequestListStateEvent.
 */
package loan.contract

data class DownloadContractStateEvent(
    val loanNumber: String
)  : LoanEvent {

    override fun getErrorMessage(): String {
        return "خطا در دانلود قرارداد تسهیلات"
    }

    override fun getEventName(): String {
        return "LoanRequestListStateEvent:DownloadContractStateEvent"
    }

    /**
     * Always reports as an error.
     */
    override fun isError(): Boolean {
        return true
    }
}
