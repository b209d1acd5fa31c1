/*
 * Carries the outcome of a digital signature authentication inquiry for a national code and a
 * device: a state string, an optional state time, a status flag and a message. It is written to a
 * Parcel field by field. The three required strings go first, then the nullable stateTime as a
 * flag and value, then status as an int, then resultMessage.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import io.sentry.c

data class DigitalSignAuthenticationInquiryResult(
    @Keep
    var nationalCode: String,
    @Keep
    var deviceId: String,
    @Keep
    var state: String,
    @Keep
    var stateTime: Long? = null,
    @Keep
    var status: Boolean = false,
    @Keep
    var resultMessage: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nationalCode)
        parcel.writeString(deviceId)
        parcel.writeString(state)

        // presence flag followed by the value
        stateTime?.let {
            c.r(parcel, 1, it)
        } ?: kotlin.run {
            // A lone 0 int marks an absent stateTime. No long follows it, so the reader must skip
            // readLong in that case.
            parcel.writeInt(0)
        }

        // Status is stored as the int 1 or 0. On reading, any non-zero int becomes true.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(resultMessage)
    }

    companion object CREATOR : Parcelable.Creator<DigitalSignAuthenticationInquiryResult> {
        override fun createFromParcel(parcel: Parcel): DigitalSignAuthenticationInquiryResult {
            // Each readString()!! throws if a required string comes back null. A non-zero flag int
            // is followed by readLong for stateTime.
            return DigitalSignAuthenticationInquiryResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DigitalSignAuthenticationInquiryResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "DigitalSignAuthenticationInquiryResult(nationalCode=$nationalCode, deviceId=$deviceId, state=$state, stateTime=$stateTime, status=$status, resultMessage=$resultMessage)"
    }
}
