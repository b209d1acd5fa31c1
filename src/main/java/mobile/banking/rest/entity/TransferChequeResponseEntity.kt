/*
 * Carries a response record through an Android Parcel using hand-written Parcelable code. Each
 * nullable Int or Boolean is written as a presence marker, followed by the value only when it is
 * present, while strings are written directly. The Parcel constructor reads the same seven fields
 * in the same order, and CREATOR exposes it to the platform.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class TransferChequeResponseEntity(
    var timestamp: Int? = null,
    var clientRequestId: String? = null,
    var resultCode: Int? = null,
    var isSuccess: Boolean? = null,
    var message: String? = null,
    var rsCode: Int? = null,
    var requestTraceId: String? = null
) : Parcelable {
    // Nullable values are preceded by a 0 (null) or 1 (present) marker
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    /**
     * A Parcel has no field names, so this order must match the constructor exactly. For example,
     * timestamp = 5 and clientRequestId = null write 1, then 5, then a null string that readString
     * returns as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val timestamp = timestamp
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timestamp)
        }
        parcel.writeString(clientRequestId)
        val resultCode = resultCode
        if (resultCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resultCode)
        }
        val isSuccess = isSuccess
        if (isSuccess == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A true isSuccess is written as the marker 1 followed by 1, and the reader turns it
            // back into true with readInt() != 0.
            parcel.writeInt(if (isSuccess) 1 else 0)
        }
        parcel.writeString(message)
        val rsCode = rsCode
        if (rsCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rsCode)
        }
        parcel.writeString(requestTraceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferChequeResponseEntity> {
        override fun createFromParcel(parcel: Parcel): TransferChequeResponseEntity {
            return TransferChequeResponseEntity(parcel)
        }

        override fun newArray(size: Int): Array<TransferChequeResponseEntity?> {
            return arrayOfNulls(size)
        }
    }

}
