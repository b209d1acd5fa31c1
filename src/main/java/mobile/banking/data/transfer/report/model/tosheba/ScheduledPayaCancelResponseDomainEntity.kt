/*
 * Parcelable pair of a timestamp and a client request id, written in that order with writeString,
 * which accepts null; its CREATOR is a DomainEntityCreator built with 17, and any reader has to
 * take the two strings back in this order.
 */
package mobile.banking.data.transfer.report.model.tosheba

import android.os.Parcel
import android.os.Parcelable
import loan.model.DomainEntityCreator

data class ScheduledPayaCancelResponseDomainEntity(
    val timestamp: String?,
    val clientRequestId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(timestamp)
        dest.writeString(clientRequestId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduledPayaCancelResponseDomainEntity> = DomainEntityCreator(17)
    }
}
