/*
 * Parcelable response pairing a timestamp, request id, shahkarInquiryId, shahkarMessage and mobile
 * number with a nested ErrorResponseMessage. writeToParcel emits a presence int and the optional
 * timestamp long, then four strings, then the nested parcelable. createFromParcel consumes them in
 * exactly that order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

import io.sentry.c

data class ShahkarWithOTPMobileNumberResponseEntity(
    var timestamp: Long? = 0L,
    var clientRequestId: String? = "",
    var shahkarInquiryId: String? = "",
    var shahkarMessage: String? = "",
    var mobileNumber: String? = "",
    var errorResponseMessage: ErrorResponseMessage = ErrorResponseMessage()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShahkarWithOTPMobileNumberResponseEntity> {
            override fun createFromParcel(parcel: Parcel): ShahkarWithOTPMobileNumberResponseEntity {
                // The nested message is read with this class's class loader and forced non-null
                // with !!. A parcel holding a null parcelable in that slot therefore throws
                // NullPointerException instead of producing an entity.
                return ShahkarWithOTPMobileNumberResponseEntity(
                    timestamp = if (parcel.readInt() != 0) parcel.readLong() else null,
                    clientRequestId = parcel.readString(),
                    shahkarInquiryId = parcel.readString(),
                    shahkarMessage = parcel.readString(),
                    mobileNumber = parcel.readString(),
                    errorResponseMessage = parcel.readParcelable<ErrorResponseMessage>(ShahkarWithOTPMobileNumberResponseEntity::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<ShahkarWithOTPMobileNumberResponseEntity?> {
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
        dest.writeString(shahkarInquiryId)
        dest.writeString(shahkarMessage)
        dest.writeString(mobileNumber)
        // Written last and given the caller's flags, so it must stay the final read in
        // createFromParcel.
        dest.writeParcelable(errorResponseMessage, flags)
    }
}
