/*
 * Wraps a mobile number as a Parcelable. The parcel holds a single string, written by
 * writeToParcel and read back by the CREATOR.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class SendOTPRequestEntity(
    var mobileNumber: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendOTPRequestEntity> {
            override fun createFromParcel(parcel: Parcel): SendOTPRequestEntity {
                // readString can return null, so a restored number may be null even though the
                // constructor default is an empty string.
                return SendOTPRequestEntity(
                    mobileNumber = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SendOTPRequestEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mobileNumber)
    }
}
