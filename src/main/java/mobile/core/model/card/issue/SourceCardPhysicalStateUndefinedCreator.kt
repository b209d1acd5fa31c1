package mobile.core.model.card.issue

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel reader for the stateless Undefined object; the int read keeps later fields aligned.
 */
class SourceCardPhysicalStateUndefinedCreator : Parcelable.Creator<SourceCardPhysicalState.Undefined> {
    override fun createFromParcel(parcel: Parcel): SourceCardPhysicalState.Undefined {
        // The object carries no state; only the placeholder int is consumed.
        parcel.readInt()
        return SourceCardPhysicalState.Undefined
    }

    /**
     * Slots start null until the framework fills them.
     */
    override fun newArray(size: Int): Array<SourceCardPhysicalState.Undefined?> = arrayOfNulls(size)
}
