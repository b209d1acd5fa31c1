/*
 * Restores MobileScreens.DestinationCard from a parcel by reading and discarding one int, then
 * returning the single shared object; newArray returns null-filled arrays.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

public class DestinationCardCreator : Parcelable.Creator<MobileScreens.DestinationCard> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.DestinationCard {
    parcel.readInt()
    return MobileScreens.DestinationCard
  }

  public override fun newArray(size: Int): Array<MobileScreens.DestinationCard?> = arrayOfNulls(size)
}
