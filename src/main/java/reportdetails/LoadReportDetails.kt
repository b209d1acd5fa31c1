package reportdetails

import loan.event.StateEvent

/** The bill report details' view states (app.bill.BillStateEvent). */
typealias ReportResultEvent = app.bill.BillStateEvent

/** Nothing loaded yet. */
typealias ReportResultIdle = app.bill.BillStateEvent.Idle

/** The load of one stored bill payment report, by its cache id (BillReportDetailsViewModel). */
data class LoadReportDetails(val id: Long) : StateEvent {
    // The bill report's error text, as the report list's fetch shows it.
    override fun getMessage(): String = "خطا در دریافت گزارش پرداخت قبض"

    override fun getDetail(): String = "BillReportDetailsStateEvent:Fetch"

    override fun isRecoverable(): Boolean = true
}
