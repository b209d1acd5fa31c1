package mobile.core.model.card.issue

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel reader for the stateless Print object, which is returned as the single shared instance.
 */
class SourceCardPhysicalStatePrintCreator : Parcelable.Creator<SourceCardPhysicalState.Print> {
    override fun createFromParcel(parcel: Parcel): SourceCardPhysicalState.Print {
        // The object carries no state; only the placeholder int is consumed.
        parcel.readInt()
        return SourceCardPhysicalState.Print
    }

    /**
     * Slots start null, as Parcelable.Creator arrays must before the framework fills them.
     */
    override fun newArray(size: Int): Array<SourceCardPhysicalState.Print?> = arrayOfNulls(size)
}
