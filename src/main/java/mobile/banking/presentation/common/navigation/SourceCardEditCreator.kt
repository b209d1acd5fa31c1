/*
 * Rebuilds a SourceCardEdit screen from one parcel string.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

class SourceCardEditCreator : Parcelable.Creator<MobileScreens.SourceCardEdit> {
    /**
     * No !! is applied, so a null string read from the parcel reaches the constructor as null.
     */
    override fun createFromParcel(source: Parcel): MobileScreens.SourceCardEdit = MobileScreens.SourceCardEdit(source.readString())
    override fun newArray(size: Int): Array<MobileScreens.SourceCardEdit?> = arrayOfNulls(size)
}
