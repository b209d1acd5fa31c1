/*
 * Describes a navigation action that carries one ReportDigitalChequeBookRequestEntity to the
 * destination identified by actionId. Each read of arguments builds a new Bundle that holds the
 * entity under the key "reportRequest". The entity is written as a Parcelable if its class
 * implements Parcelable, as a Serializable if it implements only Serializable, and otherwise the
 * read throws.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mob.banking.android.R
import mobile.banking.rest.entity.ReportDigitalChequeBookRequestEntity

data class ActionReportRequestToDigitalChequeBookList(
        val reportRequest: ReportDigitalChequeBookRequestEntity
) : NavDirections {
    override val actionId = R.id.action_ReportRequest_to_DigitalChequeBookListFragment
    /**
     * Computed on every access, so callers get a fresh Bundle each time rather than a shared one.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            when {
                // Parcelable is tested first, so a class implementing both interfaces is always
                // stored with putParcelable.
                Parcelable::class.java.isAssignableFrom(ReportDigitalChequeBookRequestEntity::class.java) -> {
                    result.putParcelable("reportRequest", this.reportRequest as Parcelable)
                }
                // Reached only when the class is not Parcelable.
                Serializable::class.java.isAssignableFrom(ReportDigitalChequeBookRequestEntity::class.java) -> {
                    result.putSerializable("reportRequest", this.reportRequest as Serializable)
                }
                else -> throw UnsupportedOperationException(ReportDigitalChequeBookRequestEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionReportRequestToDigitalChequeBookListFragment(reportRequest=" + reportRequest + ")"
}
