/*
 * Restores SatchelStatus.Sent from a Parcel; the one int stored there is read and dropped, so the
 * result is always Sent.
 */
package mobile.core.model.satchel

import android.os.Parcel
import android.os.Parcelable

class SentStatusCreator : Parcelable.Creator<SatchelStatus.Sent> {
    override fun newArray(size: Int): Array<SatchelStatus.Sent?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): SatchelStatus.Sent =
        parcel.readInt().let { SatchelStatus.Sent }
}
