/*
 * Reads SatchelStatus.Running back from a Parcel by skipping over one int and returning Running
 * regardless of its value.
 */
package mobile.core.model.satchel

import android.os.Parcel
import android.os.Parcelable

class RunningStatusCreator : Parcelable.Creator<SatchelStatus.Running> {
    override fun newArray(size: Int): Array<SatchelStatus.Running?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): SatchelStatus.Running =
        parcel.readInt().let { SatchelStatus.Running }
}
