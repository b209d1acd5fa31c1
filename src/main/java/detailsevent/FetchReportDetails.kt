package detailsevent

import loan.event.StateEvent

/**
 * Load the stored installment payment report [reportId] (the report details screen's cache id);
 * a failed load can be asked for again.
 */
data class FetchReportDetails(val reportId: Long) : StateEvent {
    override fun getMessage() = "خطا در دریافت جزئیات"

    override fun getDetail() = "FetchReportDetails"

    override fun isRecoverable(): Boolean = true
}
