/*
 * Carries the answer to a digital transfer confirmation: an optional transfer transaction with an
 * optional error code, message and timestamp. It can pass through a Parcel, and writeToParcel and
 * Creator must agree field by field and in the same order. Each nullable value except the message
 * is preceded by an int flag, 0 for null and 1 for present. The nested transaction is written
 * inline by its own writeToParcel and read back by its CREATOR.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class FromDigitalTransferConfirmResponse(
        @Keep
        var transferTransaction: FromDigitalTransferTransaction?,
        @Keep
        var errorCode: Int?,
        @Keep
        var errorMessage: String?,
        @Keep
        var timestamp: Long?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a 1 flag means a transaction body follows, so the reader can tell null from present
        // without size information.
        if (transferTransaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transferTransaction?.writeToParcel(parcel, flags)
        }
        // For example, errorCode 42 writes 1 then 42, while null writes only 0.
        if (errorCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorCode!!)
        }
        // Parcel.writeString encodes null itself, so this field needs no flag.
        parcel.writeString(errorMessage)
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp!!)
        }
    }

    class Creator : Parcelable.Creator<FromDigitalTransferConfirmResponse> {
        override fun createFromParcel(parcel: Parcel): FromDigitalTransferConfirmResponse {
            // Arguments are evaluated left to right, matching the write order. Each flag read
            // decides whether a value read follows it.
            return FromDigitalTransferConfirmResponse(
                    if (parcel.readInt() == 0) null else FromDigitalTransferTransaction.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<FromDigitalTransferConfirmResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FromDigitalTransferConfirmResponse> = Creator()
    }
}
