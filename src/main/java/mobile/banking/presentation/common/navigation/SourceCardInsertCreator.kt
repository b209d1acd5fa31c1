/*
 * Rebuilds a SourceCardInsert screen from a parcel; the screen has no fields, so the only thing
 * read is a single int.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

class SourceCardInsertCreator : Parcelable.Creator<MobileScreens.SourceCardInsert> {
    override fun createFromParcel(source: Parcel): MobileScreens.SourceCardInsert {
        // Skips the marker int written for this parameterless screen
        source.readInt()
        return MobileScreens.SourceCardInsert()
    }
    /**
     * Returns an array of the requested size, with every element null, for Parcelable.Creator.
     */
    override fun newArray(size: Int): Array<MobileScreens.SourceCardInsert?> = arrayOfNulls(size)
}
