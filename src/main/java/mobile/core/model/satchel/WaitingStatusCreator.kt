/*
 * Rebuilds SatchelStatus.Waiting from a Parcel; one int is consumed and ignored, and Waiting is
 * returned for every input.
 */
package mobile.core.model.satchel

import android.os.Parcel
import android.os.Parcelable

class WaitingStatusCreator : Parcelable.Creator<SatchelStatus.Waiting> {
    override fun newArray(size: Int): Array<SatchelStatus.Waiting?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): SatchelStatus.Waiting =
        parcel.readInt().let { SatchelStatus.Waiting }
}
