/*
 * Rebuilds a PelviVio screen from the single string stored in the parcel.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

class PelviVioCreator : Parcelable.Creator<MobileScreens.PelviVio> {
    /**
     * A null string read here makes !! throw.
     */
    override fun createFromParcel(source: Parcel): MobileScreens.PelviVio = MobileScreens.PelviVio(source.readString()!!)
    override fun newArray(size: Int): Array<MobileScreens.PelviVio?> = arrayOfNulls(size)
}
