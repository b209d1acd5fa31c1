/*
 * Holds one digital transfer transaction record and lets Android pass it between components as a
 * Parcel. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in that same order, so the two must change together. The nullable id and amount are
 * each written as a flag int, followed by the value only when it is present.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

data class FromDigitalTransferTransaction(

    @Keep
    var id: Int?,

    @Keep
    var amount: Long?,

    @Keep
    var requestDate: String,

    @Keep
    var transferDate: String,

    @Keep
    var status: String,

    @Keep
    var toolCode: String,

    @Keep
    var toolId: String,

    @Keep
    var description: String,

    @Keep
    var transactionId: String,

    @Keep
    var type: String,

    @Keep
    var cancelDate: String,

    @Keep
    var transferStatus: String,

    @Keep
    var transferMessage: String

) : Parcelable {

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FromDigitalTransferTransaction> = Creator()
    }

    class Creator : Parcelable.Creator<FromDigitalTransferTransaction> {

        /**
         * Reads mirror writeToParcel field by field. Each string is cast to non-null String, so a
         * parcel holding null for any of those fields makes the cast throw.
         */
        override fun createFromParcel(parcel: Parcel) =
            FromDigitalTransferTransaction(
                // a leading 0 marks a null value, anything else is followed by the value
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String
            )

        /**
         * Returns an array of the requested size filled with nulls, used when a whole array of
         * these objects is unparcelled.
         */
        override fun newArray(size: Int) = arrayOfNulls<FromDigitalTransferTransaction?>(size)
    }


    /**
     * For example, id = 5 and amount = null writes the ints 1, 5, 0 and then the eleven strings in
     * declaration order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        val amount = this.amount
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(amount)
        }
        dest.writeString(requestDate)
        dest.writeString(transferDate)
        dest.writeString(status)
        dest.writeString(toolCode)
        dest.writeString(toolId)
        dest.writeString(description)
        dest.writeString(transactionId)
        dest.writeString(type)
        dest.writeString(cancelDate)
        dest.writeString(transferStatus)
        dest.writeString(transferMessage)
    }


}
