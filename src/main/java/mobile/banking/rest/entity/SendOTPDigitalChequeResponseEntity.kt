/*
 * Carries a timestamp and client request id as a Parcelable. writeToParcel and the CREATOR's
 * createFromParcel must keep the same layout: a presence int, then the timestamp long when
 * present, then the request id string.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

import io.sentry.c

data class SendOTPDigitalChequeResponseEntity(
    var timestamp: Long? = null,
    var clientRequestId: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendOTPDigitalChequeResponseEntity> {
            override fun createFromParcel(parcel: Parcel): SendOTPDigitalChequeResponseEntity {
                // A zero flag gives a null timestamp without reading a long. Any other flag reads
                // the long next, then the string.
                return SendOTPDigitalChequeResponseEntity(
                    timestamp = if (parcel.readInt() != 0) parcel.readLong() else null,
                    clientRequestId = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SendOTPDigitalChequeResponseEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading int flags whether the nullable timestamp follows
        when (val it = timestamp) {
            // A null timestamp writes only the zero flag, with no long after it, which matches the
            // reader's skip.
            null -> dest.writeInt(0)
            else -> c.r(dest, 1, it)
        }
        dest.writeString(clientRequestId)
    }
}
