/*
 * Rebuilds an AccountCredentialChangePassword screen from a parcel; because the screen has no
 * fields, only a single int is read.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

class AccountCredentialChangePasswordCreator : Parcelable.Creator<MobileScreens.AccountCredentialChangePassword> {
    override fun createFromParcel(source: Parcel): MobileScreens.AccountCredentialChangePassword {
        // Skips the marker int written for this parameterless screen
        source.readInt()
        return MobileScreens.AccountCredentialChangePassword()
    }
    /**
     * Gives Parcelable.Creator an array of the requested length in which every slot is null.
     */
    override fun newArray(size: Int): Array<MobileScreens.AccountCredentialChangePassword?> = arrayOfNulls(size)
}
