/*
 * Parcelable response holding a timestamp, client request id and mobile number. The parcel holds a
 * presence int, then the timestamp long when present, then the two strings in declaration order.
 * createFromParcel reads them in that same order, so adding or moving a field means changing both
 * methods together.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

import io.sentry.c

data class SendOTPResponseEntity(
    var timestamp: Long? = 0L,
    var clientRequestId: String? = "",
    var mobileNumber: String? = ""
) : Parcelable
{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendOTPResponseEntity> {
            override fun createFromParcel(parcel: Parcel): SendOTPResponseEntity {
                // Constructor defaults don't apply here: a zero flag gives null rather than 0L,
                // and readString may give null.
                return SendOTPResponseEntity(
                    timestamp = if (parcel.readInt() != 0) parcel.readLong() else null,
                    clientRequestId = parcel.readString(),
                    mobileNumber = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SendOTPResponseEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading int flags whether the nullable timestamp follows
        when (val it = timestamp) {
            null -> dest.writeInt(0)
            else -> c.r(dest, 1, it)
        }
        dest.writeString(clientRequestId)
        dest.writeString(mobileNumber)
    }
}
