/*
 * Fetch event holding a refresh flag and query text; isDelete is false, with a fixed event name
 * and error message.
 */
package app.core.contract

data class FetchStateEvent(
    val refresh: Boolean,
    val query: String
) : DepositStateListener {
    override val eventName: String
        get() = "ZaltaRexReportListStateEvent:Fetch"
    override val isDelete: Boolean
        get() = false
    override val errorMessage: String
        get() = "خطا در دریافت گزارش خرید بسته اینترنت"
}
