/*
 * Event for downloading a loan contract, keyed by loan number, with a fixed message and name.
 */
package app.loanrequest.model

data class DownloadContractStateEvent(
    val loanNumber: String,
) : ScreenContentLambda {

    override fun getMessage(): String {
        return "خطا در دانلود قرارداد تسهیلات"
    }

    override fun getEventName(): String {
        return "LoanRequestListStateEvent:DownloadContractStateEvent"
    }

    /**
     * Always true, so this event counts as an error state.
     */
    override fun isErrorState(): Boolean = true
}
