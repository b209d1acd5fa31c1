/*
 * Restores MobileScreens.Wallet from a parcel by consuming one int and returning the single shared
 * object; newArray returns null-filled arrays.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

public class WalletCreator : Parcelable.Creator<MobileScreens.Wallet> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.Wallet {
    parcel.readInt()
    return MobileScreens.Wallet
  }

  public override fun newArray(size: Int): Array<MobileScreens.Wallet?> = arrayOfNulls(size)
}
