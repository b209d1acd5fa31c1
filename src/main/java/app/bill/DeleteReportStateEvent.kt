/*
 * Describes a request to delete the bill-payment reports with the given ids, shown with a progress
 * bar; two events are equal exactly when their id lists are equal.
 */
package app.bill

class DeleteReportStateEvent(

    val ids: List<Long>?

) : ReportStateEvent {

    override fun errorInfo(): String
          = "خطا در حذف گزارش پرداخت قبض"

    override fun eventName(): String
         = "RenvoLixStateEvent:Delete"

    override fun shouldDisplayProgressBar(): Boolean
        = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteReportStateEvent) return false

        if (ids != other.ids) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id list hashes to 0, which fits equals treating two null lists as equal.
        return ids?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "DeleteStateEvent(ids=$ids)"
    }
}
