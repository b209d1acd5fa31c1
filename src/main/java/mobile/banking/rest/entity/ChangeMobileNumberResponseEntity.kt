/*
 * Moves a mobile number change response through an Android Parcel. It writes the timestamp with a
 * presence flag, the client request id, then the nested error message as its own parcelable, and
 * the constructor reads them back in that same order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class ChangeMobileNumberResponseEntity(
    var timestamp: Long? = 0L,
    var clientRequestId: String? = "",
    var errorResponseMessage: ErrorResponseMessage = ErrorResponseMessage()
) : Parcelable {
    /**
     * A null timestamp was written as flag 0 alone, so reading 0 yields null without consuming a
     * long.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readParcelable<ErrorResponseMessage>(ChangeMobileNumberResponseEntity::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null value, 1 a present one
        val timestamp = timestamp
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp)
        }
        parcel.writeString(clientRequestId)
        parcel.writeParcelable(errorResponseMessage,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangeMobileNumberResponseEntity> {
        override fun createFromParcel(parcel: Parcel): ChangeMobileNumberResponseEntity {
            return ChangeMobileNumberResponseEntity(parcel)
        }

        override fun newArray(size: Int): Array<ChangeMobileNumberResponseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
