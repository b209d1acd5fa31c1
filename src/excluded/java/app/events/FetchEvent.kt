package app.events

data class FetchEvent(val refresh: Boolean, val query: String) : EventMarker {
    override fun getErrorMessage(): String {
        return "خطا در دریافت گزارش پرداخت قسط"
    }

    override fun getEventName(): String {
        return "LoanPayInstallmentReportListStateEvent:Fetch"
    }

    /**
     * Fetch is not retryable; refresh and query are fixed once the event is created.
     */
    override fun isRetryable(): Boolean {
        return false
    }

    override fun toString(): String {
        return "Fetch(refresh=$refresh, query=$query)"
    }

}
