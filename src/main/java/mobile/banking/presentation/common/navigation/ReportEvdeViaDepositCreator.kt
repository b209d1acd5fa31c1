package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

/**
 * ReportEvdeViaDeposit is a single object, so the parcel restores no state.
 */
public class ReportEvdeViaDepositCreator : Parcelable.Creator<MobileScreens.ReportEvdeViaDeposit> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.ReportEvdeViaDeposit {
    // The int is read and dropped.
    parcel.readInt()
    return MobileScreens.ReportEvdeViaDeposit
  }

  public override fun newArray(size: Int): Array<MobileScreens.ReportEvdeViaDeposit?> =
      arrayOfNulls(size)
}
