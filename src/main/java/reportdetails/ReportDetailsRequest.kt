package reportdetails

import app.report.result.ReportResultEvent

/**
 * Written from its caller (TorviToReportDetailsViewModel): the load of one saved charge report,
 * by its cache id, in the form of the report list's events.
 */
data class ReportDetailsRequest(val id: Long) : ReportResultEvent {
    override fun getMessage(): String = "خطا در دریافت جزئیات خرید شارژ"

    override fun getDetail(): String = "TorviToReportDetailsStateEvent:Fetch"

    override fun isRecoverable(): Boolean = true
}
