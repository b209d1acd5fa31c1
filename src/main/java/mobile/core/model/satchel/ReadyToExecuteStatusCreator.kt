/*
 * Rebuilds SatchelStatus.ReadyToExecute from a Parcel; the one int read is discarded, so every
 * parcel yields the same ReadyToExecute value.
 */
package mobile.core.model.satchel

import android.os.Parcel
import android.os.Parcelable

class ReadyToExecuteStatusCreator : Parcelable.Creator<SatchelStatus.ReadyToExecute> {
    override fun newArray(size: Int): Array<SatchelStatus.ReadyToExecute?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): SatchelStatus.ReadyToExecute =
        parcel.readInt().let { SatchelStatus.ReadyToExecute }
}
