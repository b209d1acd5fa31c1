/*
 * Carries the inquiry identifiers and an optional transfer-acceptance choice for a digital cheque
 * OTP request, and lets the request travel as an Android Parcel. The write and read sides keep one
 * order: two strings, then a presence flag, then a 0/1 value for the Boolean.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class SendOTPDigitalChequeRequestEntity(
    var inquiryId: String? = null,
    var belnotixId: String? = null,
    var acceptTransfer: Boolean? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendOTPDigitalChequeRequestEntity> = Creator()
    }

    class Creator : Parcelable.Creator<SendOTPDigitalChequeRequestEntity> {
        override fun createFromParcel(parcel: Parcel) = SendOTPDigitalChequeRequestEntity(
            inquiryId = parcel.readString(),
            belnotixId = parcel.readString(),
            // presence flag, then the value as 0/1
            acceptTransfer = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<SendOTPDigitalChequeRequestEntity>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) = with(parcel) {
        writeString(inquiryId)
        writeString(belnotixId)
        // The mutable property is copied to a local so that the null check can smart-cast it.
        val value = acceptTransfer
        // true writes 1, 1; false writes 1, 0; null writes only 0, and the reader then skips the
        // second read.
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (value) 1 else 0)
        }
    }
}
