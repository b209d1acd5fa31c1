/*
 * Makes a transfer OTP request passable in an Android Parcel. writeToParcel writes source, the
 * list size, each TransferOtpData, then trxType, and CREATOR reads them back in that same order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

data class TransferOtpRequestEntity(

    @Keep
    var source: String,

    @Keep
    var transferData: List<TransferOtpData>,

    @Keep
    var trxType: Int

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TransferOtpRequestEntity> {
        override fun createFromParcel(parcel: Parcel): TransferOtpRequestEntity {
            // The !! throws if the parcel holds a null here, because source is non-null.
            val source   = parcel.readString()!!
            // The count written by writeToParcel sizes the list and drives the loop. Each item is
            // read by TransferOtpData's own CREATOR, so that class must read its fields in the
            // order it writes them.
            val size     = parcel.readInt()
            val list     = ArrayList<TransferOtpData>(size).apply {
                repeat(size) {
                    add(TransferOtpData.CREATOR.createFromParcel(parcel))
                }
            }
            val trxType  = parcel.readInt()
            return TransferOtpRequestEntity(
                source = source,
                transferData = list,
                trxType = trxType
            )
        }
        override fun newArray(size: Int) = arrayOfNulls<TransferOtpRequestEntity>(size)
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(source)
        dest.writeInt(transferData.size)
        transferData.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(trxType)
    }
}
