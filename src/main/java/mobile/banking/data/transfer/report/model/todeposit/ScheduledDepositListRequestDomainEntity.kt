/*
 * Carries the filters for listing scheduled deposit transfers: a deposit number, two date ranges
 * and an amount range. They are written as five nullable strings followed by two flagged integers.
 */
package mobile.banking.data.transfer.report.model.todeposit

import android.os.Parcel
import android.os.Parcelable
import app.transfer.events.ModelParcelCreator

data class ScheduledDepositListRequestDomainEntity(
        val depositNumber : String?,
        val dateFrom : String?,
        val dateTo : String?,
        val dateSendFrom : String?,
        val dateSendTo : String?,
        val maxAmount : Int?,
        val minAmount : Int?

) : Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduledDepositListRequestDomainEntity> =
            ModelParcelCreator(
            20
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The strings need no flag because writeString encodes null. Each nullable Int is written as a
     * 0/1 flag, followed by the value only when it is present. For example, maxAmount = null and
     * minAmount = 100 write 0, 1, 100, with max always before min.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(depositNumber)
        dest.writeString(dateFrom)
        dest.writeString(dateTo)
        dest.writeString(dateSendFrom)
        dest.writeString(dateSendTo)
        if(maxAmount == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(maxAmount)
        }
        if(minAmount == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(minAmount)
        }
    }
}
