/*
 * Carries a scheduled Paya list reply, which holds a timestamp, a client request id and an
 * optional list of ScheduledPayaResultsEntity rows, and writes it to a Parcel. The parcel layout
 * is two strings, then a presence flag, the row count and each row written by its own
 * writeToParcel.
 */
package mobile.banking.data.transfer.report.model.tosheba

import android.os.Parcel
import android.os.Parcelable
import loan.model.DomainEntityCreator

class ScheduledPayaListResponseDomainEntity(

    val timestamp: String?,
    val clientRequestId: String?,
    val scheduledPayaResults: ArrayList<ScheduledPayaResultsEntity>?,

    ) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduledPayaListResponseDomainEntity) return false

        if (timestamp != other.timestamp) return false
        if (clientRequestId != other.clientRequestId) return false
        // ArrayList equality needs the same count and order, and each row's own equals decides the
        // rest. The same rows in another order make the replies unequal.
        if (scheduledPayaResults != other.scheduledPayaResults) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timestamp?.hashCode() ?: 0
        result = 31 * result + (clientRequestId?.hashCode() ?: 0)
        result = 31 * result + (scheduledPayaResults?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ScheduledPayaListResponseDomainEntity(" +
                "timestamp=$timestamp" +
                ", clientRequestId=$clientRequestId" +
                ", scheduledPayaResults=$scheduledPayaResults" +
                ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(timestamp)
        dest.writeString(clientRequestId)
        // Presence flag, list size, then each entry in place
        if (scheduledPayaResults == null) {
            dest.writeInt(0)
        } else {
            // An empty list writes 1 and a size of 0, which keeps it apart from null, which writes
            // only 0.
            dest.writeInt(1)
            dest.writeInt(scheduledPayaResults.size)
            for (result in scheduledPayaResults) {
                // Rows are written inline with no class marker, so a reader must already know
                // their type and read exactly size rows.
                result.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduledPayaListResponseDomainEntity> = DomainEntityCreator(19)
    }
}
