/*
 * Restores MobileScreens.OpenDeposit from a parcel by consuming one int and returning the single
 * shared object; newArray returns arrays filled with nulls.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

public class OpenDepositCreator : Parcelable.Creator<MobileScreens.OpenDeposit> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.OpenDeposit {
    parcel.readInt()
    return MobileScreens.OpenDeposit
  }

  public override fun newArray(size: Int): Array<MobileScreens.OpenDeposit?> = arrayOfNulls(size)
}
