package mobile.core.model.card.issue

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel reader for the stateless Robbed object; one int is read so the parcel position stays
 * aligned.
 */
class SourceCardPhysicalStateRobbedCreator : Parcelable.Creator<SourceCardPhysicalState.Robbed> {
    override fun createFromParcel(parcel: Parcel): SourceCardPhysicalState.Robbed {
        // The object carries no state; only the placeholder int is consumed.
        parcel.readInt()
        return SourceCardPhysicalState.Robbed
    }

    /**
     * Slots start null until the framework fills them.
     */
    override fun newArray(size: Int): Array<SourceCardPhysicalState.Robbed?> = arrayOfNulls(size)
}
