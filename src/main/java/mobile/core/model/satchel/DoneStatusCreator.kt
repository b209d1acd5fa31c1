/*
 * Rebuilds SatchelStatus.Done from a Parcel: one int is read only to move past it, and Done is
 * returned.
 */
package mobile.core.model.satchel

import android.os.Parcel
import android.os.Parcelable

class DoneStatusCreator : Parcelable.Creator<SatchelStatus.Done> {
    override fun newArray(size: Int): Array<SatchelStatus.Done?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): SatchelStatus.Done =
        parcel.readInt().let { SatchelStatus.Done }
}
