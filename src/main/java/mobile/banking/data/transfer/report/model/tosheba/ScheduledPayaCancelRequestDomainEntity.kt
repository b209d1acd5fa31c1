/*
 * Parcelable wrapper for one nullable continualId string, written as the only value in the parcel;
 * its CREATOR is a DomainEntityCreator built with 16.
 */
package mobile.banking.data.transfer.report.model.tosheba

import android.os.Parcel
import android.os.Parcelable
import loan.model.DomainEntityCreator

data class ScheduledPayaCancelRequestDomainEntity(
    val continualId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(continualId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduledPayaCancelRequestDomainEntity> = DomainEntityCreator(16)
    }
}
