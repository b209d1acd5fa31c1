/*
 * Restores MobileScreens.Satchel from a parcel by consuming one int and returning the single
 * shared object; newArray returns null-filled arrays.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

public class SatchelCreator : Parcelable.Creator<MobileScreens.Satchel> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.Satchel {
    parcel.readInt()
    return MobileScreens.Satchel
  }

  public override fun newArray(size: Int): Array<MobileScreens.Satchel?> = arrayOfNulls(size)
}
