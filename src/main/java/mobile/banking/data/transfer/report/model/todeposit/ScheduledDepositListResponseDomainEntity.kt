/*
 * Wraps the list of scheduled deposit results together with its timestamp and client request id.
 * The results are written inline after the two strings.
 */
package mobile.banking.data.transfer.report.model.todeposit

import android.os.Parcel
import android.os.Parcelable
import app.transfer.events.ModelParcelCreator

data class ScheduledDepositListResponseDomainEntity(
    val timestamp : String?,
    val clientRequestId : String?,
    val scheduledTaldeTroResults : ArrayList<ScheduledTaldeTroResultsEntity>?
): Parcelable {

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduledDepositListResponseDomainEntity> =
            ModelParcelCreator(
            21
        )
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The list gets a 0/1 flag and a size, but there is no per-element flag because the list type
     * holds non-null items. Two items write 1, 2, then each item's own fields back to back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(timestamp)
        dest.writeString(clientRequestId)
        if (scheduledTaldeTroResults == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(scheduledTaldeTroResults.size)
            scheduledTaldeTroResults.forEach {
                it.writeToParcel(dest, flags)
            }
        }

    }
}
