/*
 * Rebuilds an AccountConverter screen from a parcel; the screen carries no data, so only one int
 * is read.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

class AccountConverterCreator : Parcelable.Creator<MobileScreens.AccountConverter> {
    override fun createFromParcel(source: Parcel): MobileScreens.AccountConverter {
        // Skips the marker int written for this parameterless screen
        source.readInt()
        return MobileScreens.AccountConverter()
    }
    /**
     * Returns an array of the requested size with every slot null, as Parcelable.Creator requires.
     */
    override fun newArray(size: Int): Array<MobileScreens.AccountConverter?> = arrayOfNulls(size)
}
