/*
 * Carries the id of a scheduled deposit transfer to cancel and writes it to a Parcel as a single
 * string, which may be null.
 */
package mobile.banking.data.transfer.report.model.todeposit

import android.os.Parcel
import android.os.Parcelable
import app.transfer.events.ModelParcelCreator

data class ScheduledDepositCancelRequestDomainEntity(
    val continualId : String?
) : Parcelable {
    /**
     * Whatever this creator builds from a parcel must read the same single nullable string that
     * writeToParcel writes below.
     */
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduledDepositCancelRequestDomainEntity> =
            ModelParcelCreator(
            18
        )
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(continualId)
    }
}
