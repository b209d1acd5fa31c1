/*
 * Rebuilds a SatchelStatus.Canceled from a Parcel: one int is read and dropped, and the Canceled
 * object is returned.
 */
package mobile.core.model.satchel

import android.os.Parcel
import android.os.Parcelable

class CanceledStatusCreator : Parcelable.Creator<SatchelStatus.Canceled> {
    override fun newArray(size: Int): Array<SatchelStatus.Canceled?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): SatchelStatus.Canceled =
        parcel.readInt().let { SatchelStatus.Canceled }
}
