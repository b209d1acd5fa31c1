/*
 * Restores MobileScreens.Loan from a parcel by consuming one int and returning the single shared
 * object; newArray gives null-filled arrays.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

public class LoanCreator : Parcelable.Creator<MobileScreens.Loan> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.Loan {
    parcel.readInt()
    return MobileScreens.Loan
  }

  public override fun newArray(size: Int): Array<MobileScreens.Loan?> = arrayOfNulls(size)
}
