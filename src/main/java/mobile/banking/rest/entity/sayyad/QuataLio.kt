package mobile.banking.rest.entity.sayyad

import android.os.Parcel
import android.os.Parcelable

/**
 * ChequesInfo's nested QuataLio object. Nothing in the app reads a field of it, so it holds none; it is
 * only carried through ChequesInfo's parcel (presence flag written by ChequesInfo, nothing inline).
 */
class QuataLio() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    /**
     * ChequesInfo calls createFromParcel here when its QuataLio presence flag is nonzero.
     */
    companion object CREATOR : Parcelable.Creator<QuataLio> {
        override fun createFromParcel(parcel: Parcel): QuataLio = QuataLio(parcel)

        override fun newArray(size: Int): Array<QuataLio?> = arrayOfNulls(size)
    }
}
