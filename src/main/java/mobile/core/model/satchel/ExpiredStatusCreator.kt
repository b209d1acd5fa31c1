/*
 * Parcel reader for SatchelStatus.Expired; createFromParcel consumes one int, ignores its value
 * and returns the Expired object.
 */
package mobile.core.model.satchel

import android.os.Parcel
import android.os.Parcelable

class ExpiredStatusCreator : Parcelable.Creator<SatchelStatus.Expired> {
    override fun newArray(size: Int): Array<SatchelStatus.Expired?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): SatchelStatus.Expired =
        parcel.readInt().let { SatchelStatus.Expired }
}
