/*
 * Makes a timestamp and a mobile number passable in a Parcel. writeToParcel and CREATOR must both
 * keep the long-then-string order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

data class TransferOtpResponse(
    @Keep
    var timestamp: Long,

    @Keep
    var mobileNumber: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TransferOtpResponse> {
        /**
         * The !! on the string read throws a NullPointerException if a null was stored.
         */
        override fun createFromParcel(parcel: Parcel): TransferOtpResponse {
            return TransferOtpResponse(
                timestamp    = parcel.readLong(),
                mobileNumber = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TransferOtpResponse?> =
            arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(timestamp)
        dest.writeString(mobileNumber)
    }
}
