/*
 * Describes a failed delete of installment-report entries for the given ids, which may be null,
 * and marks the failure as recoverable.
 */
package app.events

data class DeleteEvent(val ids :List<Long>?) : EventMarker  {
    override fun getMessage(): String {
        return "خطا در حذف قسط"
    }

    override fun getDetail(): String {
        return "LoanPayInstallmentReportListStateEvent:Delete"
    }

    override fun isRecoverable(): Boolean {
        return true
    }

    override fun toString(): String {
        return "Delete(ids=$ids)"
    }
}
