package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

/**
 * ManageEvdeViaDeposit is a single object, so the parcel restores no state.
 */
public class ManageEvdeViaDepositCreator : Parcelable.Creator<MobileScreens.ManageEvdeViaDeposit> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.ManageEvdeViaDeposit {
    // The int is read and dropped.
    parcel.readInt()
    return MobileScreens.ManageEvdeViaDeposit
  }

  public override fun newArray(size: Int): Array<MobileScreens.ManageEvdeViaDeposit?> =
      arrayOfNulls(size)
}
