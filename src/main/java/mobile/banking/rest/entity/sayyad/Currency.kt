/*
 * Holds a currency's swift code and name and passes them through a Parcel as two nullable strings,
 * written by writeToParcel and read back by the Parcel constructor in the same order, swift code
 * first.
 */
package mobile.banking.rest.entity.sayyad

import android.os.Parcel
import android.os.Parcelable

data class Currency(
    var swiftCode: String? = null,
    var name: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
        writeString(swiftCode)
        writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Currency> {
        override fun createFromParcel(parcel: Parcel): Currency = Currency(parcel)

        override fun newArray(size: Int): Array<Currency?> = arrayOfNulls(size)
    }
}
