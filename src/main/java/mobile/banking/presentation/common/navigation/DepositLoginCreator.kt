/*
 * Restores MobileScreens.DepositLogin from a parcel by consuming one int and returning the single
 * shared object; newArray returns arrays filled with nulls.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

public class DepositLoginCreator : Parcelable.Creator<MobileScreens.DepositLogin> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.DepositLogin {
    parcel.readInt()
    return MobileScreens.DepositLogin
  }

  public override fun newArray(size: Int): Array<MobileScreens.DepositLogin?> = arrayOfNulls(size)
}
