/*
 * Describes a request to fetch bill-payment reports for a query, optionally as a refresh, shown
 * without a progress bar; equality and hashing cover both fields.
 */
package app.bill

class FetchReportStateEvent(

    val refresh: Boolean,

    val query: String

) : ReportStateEvent {

    override fun errorInfo(): String
            = "خطا در دریافت گزارش پرداخت قبض"

    override fun eventName(): String
            = "RenvoLixStateEvent:Fetch"

    override fun shouldDisplayProgressBar(): Boolean
            = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchReportStateEvent) return false

        if (refresh != other.refresh) return false
        if (query != other.query) return false

        return true
    }

    override fun hashCode(): Int {
        var result = refresh.hashCode()
        // Events with equal refresh and query always get equal hashes, as equals requires.
        result = 31 * result + query.hashCode()
        return result
    }

    override fun toString(): String {
        return "FetchStateEvent(refresh=$refresh, query=$query)"
    }


}
