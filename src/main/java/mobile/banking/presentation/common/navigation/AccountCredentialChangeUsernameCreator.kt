/*
 * Rebuilds an AccountCredentialChangeUsername screen from a parcel; the screen holds no values, so
 * the parcel yields only one int.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

class AccountCredentialChangeUsernameCreator : Parcelable.Creator<MobileScreens.AccountCredentialChangeUsername> {
    override fun createFromParcel(source: Parcel): MobileScreens.AccountCredentialChangeUsername {
        // Skips the marker int written for this parameterless screen
        source.readInt()
        return MobileScreens.AccountCredentialChangeUsername()
    }
    /**
     * Supplies Parcelable.Creator with an array of the requested size in which every entry is
     * null.
     */
    override fun newArray(size: Int): Array<MobileScreens.AccountCredentialChangeUsername?> = arrayOfNulls(size)
}
