/*
 * Describes a failed fetch of the installment payment report, carrying the refresh flag and the
 * query text, and marks the failure as not recoverable.
 */
package app.events

data class FetchEvent(val refresh: Boolean, val query: String) : EventMarker {
    override fun getMessage(): String {
        return "خطا در دریافت گزارش پرداخت قسط"
    }

    override fun getDetail(): String {
        return "LoanPayInstallmentReportListStateEvent:Fetch"
    }

    override fun isRecoverable(): Boolean {
        return false
    }

    override fun toString(): String {
        return "Fetch(refresh=$refresh, query=$query)"
    }

}
