package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The cheque type object of the bank's cheque responses (the cheque book list and the sayyad
 * cheque search's ChequesInfo). Both fields default to null when absent. Parcelable so
 * ChequesInfo can carry it inline in its parcel.
 */
data class ChequeType(
    val type: Int?=null,
    val description: String?=null
) : Parcelable {
    /** Reads type (presence flag, then value) and description, as writeToParcel writes them. */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { typeExists -> if (typeExists != 0) parcel.readInt() else null },
        parcel.readString(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
        type?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<ChequeType> {
        override fun createFromParcel(parcel: Parcel): ChequeType = ChequeType(parcel)

        override fun newArray(size: Int): Array<ChequeType?> = arrayOfNulls(size)
    }
}
