/*
 * Pairs a destination with an amount for passing in a Parcel: it writes a string and then a long,
 * and CREATOR reads them back in that same order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

data class TransferOtpData(@Keep var destination: String, @Keep var amount: Long) :
    Parcelable {

    companion object CREATOR : Parcelable.Creator<TransferOtpData> {
        override fun createFromParcel(parcel: Parcel): TransferOtpData {
            // destination is non-null, so a null string read from the Parcel throws a
            // NullPointerException here.
            return TransferOtpData(parcel.readString()!!, parcel.readLong())
        }

        override fun newArray(size: Int): Array<TransferOtpData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(destination)
        parcel.writeLong(amount)
    }


}
