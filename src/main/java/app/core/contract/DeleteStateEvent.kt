/*
 * Delete event carrying optional ids; it reports isDelete as true, with a fixed event name and
 * error message.
 */
package app.core.contract

data class DeleteStateEvent<T>(
    val ids: List<T>?
) : DepositStateListener {
    override val eventName: String
        get() = "ZaltaRexReportListStateEvent:Delete"
    override val isDelete: Boolean
        get() = true
    override val errorMessage: String
        get() = "خطا در حذف گزارش خرید بسته اینترنت"
}
