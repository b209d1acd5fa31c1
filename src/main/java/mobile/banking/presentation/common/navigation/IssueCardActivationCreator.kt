/*
 * Restores MobileScreens.IssueCardActivation from a parcel by reading and discarding one int, then
 * returning the single shared object; newArray returns null-filled arrays of the requested size.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

public class IssueCardActivationCreator : Parcelable.Creator<MobileScreens.IssueCardActivation> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.IssueCardActivation {
    parcel.readInt()
    return MobileScreens.IssueCardActivation
  }

  public override fun newArray(size: Int): Array<MobileScreens.IssueCardActivation?> =
      arrayOfNulls(size)
}
