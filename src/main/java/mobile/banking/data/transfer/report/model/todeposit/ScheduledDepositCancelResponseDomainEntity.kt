/*
 * Holds the timestamp and client request id returned after cancelling a scheduled deposit. Both
 * are written to the Parcel as nullable strings in that order.
 */
package mobile.banking.data.transfer.report.model.todeposit

import android.os.Parcel
import android.os.Parcelable
import app.transfer.events.ModelParcelCreator

data class ScheduledDepositCancelResponseDomainEntity(
    val timestamp : String?,
    val clientRequestId : String?
) : Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduledDepositCancelResponseDomainEntity> =
            ModelParcelCreator(
            19
        )
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order matters here: a reader that took clientRequestId first would swap the two values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(timestamp)
        dest.writeString(clientRequestId)
    }
}
