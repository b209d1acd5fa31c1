/*
 * Rebuilds MobileScreens.IssueCardSecondPin from a parcel, passing one string as its only
 * argument; a null string read makes the !! throw NullPointerException.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

public class IssueCardSecondPinCreator : Parcelable.Creator<MobileScreens.IssueCardSecondPin> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.IssueCardSecondPin =
      MobileScreens.IssueCardSecondPin(
      parcel.readString()!!
  )

  public override fun newArray(size: Int): Array<MobileScreens.IssueCardSecondPin?> =
      arrayOfNulls(size)
}
