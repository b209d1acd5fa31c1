/*
 * Rebuilds SatchelStatus.Unknown from a Parcel, passing the one int it reads into a new Unknown
 * rather than dropping it.
 */
package mobile.core.model.satchel

import android.os.Parcel
import android.os.Parcelable

class UnknownStatusCreator : Parcelable.Creator<SatchelStatus.Unknown> {
    override fun newArray(size: Int): Array<SatchelStatus.Unknown?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): SatchelStatus.Unknown =
        SatchelStatus.Unknown(parcel.readInt())
}
