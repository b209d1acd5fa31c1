/*
 * Holds a bank's code and name and passes them through a Parcel as two nullable strings;
 * writeToParcel and the Parcel constructor, used by CREATOR, must both keep code before name so
 * each string lands in its own field.
 */
package mobile.banking.rest.entity.sayyad

import android.os.Parcel
import android.os.Parcelable

data class OwnerBank(
    var code: String? = null,
    var name: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
        writeString(code)
        writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<OwnerBank> {
        override fun createFromParcel(parcel: Parcel): OwnerBank = OwnerBank(parcel)

        override fun newArray(size: Int): Array<OwnerBank?> = arrayOfNulls(size)
    }
}
