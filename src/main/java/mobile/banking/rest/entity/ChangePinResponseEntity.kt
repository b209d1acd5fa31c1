/*
 * Carries a nullable timestamp and a client request id through an Android Parcel. writeToParcel
 * writes the timestamp branch first and the id string second, and Creator reads them back in that
 * order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import io.sentry.c

data class ChangePinResponseEntity(
    var timestamp: Long? = null,
    var clientRequestId: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangePinResponseEntity> = Creator()
    }

    class Creator : Parcelable.Creator<ChangePinResponseEntity> {
        override fun createFromParcel(parcel: Parcel) : ChangePinResponseEntity {
            // The leading int decides the timestamp: 0 yields null without reading a long, and any
            // other value makes the next long the timestamp.
            return ChangePinResponseEntity(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ChangePinResponseEntity?>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the nullable timestamp
        timestamp?.let {
            c.r(dest, 1, it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(clientRequestId)
    }
}
