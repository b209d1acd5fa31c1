/*
 * Parcels an add-agent response that holds a nullable timestamp and a client request id.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class AddAgentResponseEntity(
    var timestamp: Long? = null,                 // زمان پاسخ
    var clientRequestId: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 marks a null timestamp with no Long after it, while flag 1 is followed by the
        // Long. This matches the conditional read in createFromParcel.
        if (timestamp == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp!!)
        }
        parcel.writeString(clientRequestId)
    }

    companion object CREATOR : Parcelable.Creator<AddAgentResponseEntity> {
        override fun createFromParcel(parcel: Parcel): AddAgentResponseEntity {
            // The fields are read in the order they were written, flag and timestamp first and
            // then the string.
            return AddAgentResponseEntity(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AddAgentResponseEntity?> = arrayOfNulls(size)
    }
}
