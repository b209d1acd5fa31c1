/*
 * Rebuilds MobileScreens.PelvoVoForCardItemList from a parcel by discarding one int and
 * constructing a new instance with no arguments; newArray returns null-filled arrays of the
 * requested size.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

public class PelvoVoForCardItemListCreator : Parcelable.Creator<MobileScreens.PelvoVoForCardItemList> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.PelvoVoForCardItemList {
    parcel.readInt()
    return MobileScreens.PelvoVoForCardItemList()
  }

  public override fun newArray(size: Int): Array<MobileScreens.PelvoVoForCardItemList?> =
      arrayOfNulls(size)
}
