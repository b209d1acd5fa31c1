/*
 * Restores MobileScreens.CardFilterScreen from a parcel by reading and discarding one int, then
 * returning the single shared object; newArray returns null-filled arrays of the requested size.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

public class CardFilterScreenCreator : Parcelable.Creator<MobileScreens.CardFilterScreen> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.CardFilterScreen {
    parcel.readInt()
    return MobileScreens.CardFilterScreen
  }

  public override fun newArray(size: Int): Array<MobileScreens.CardFilterScreen?> = arrayOfNulls(size)
}
