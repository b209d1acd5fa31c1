/*
 * Restores MobileScreens.IssueNewCard from a parcel by consuming one int and returning the single
 * shared object; newArray returns arrays filled with nulls.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

public class IssueNewCardCreator : Parcelable.Creator<MobileScreens.IssueNewCard> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.IssueNewCard {
    parcel.readInt()
    return MobileScreens.IssueNewCard
  }

  public override fun newArray(size: Int): Array<MobileScreens.IssueNewCard?> = arrayOfNulls(size)
}
