/*
 * Restores MobileScreens.Diba from a parcel by consuming one int and returning the single shared
 * object; newArray gives null-filled arrays.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

public class DibaCreator : Parcelable.Creator<MobileScreens.Diba> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.Diba {
    parcel.readInt()
    return MobileScreens.Diba
  }

  public override fun newArray(size: Int): Array<MobileScreens.Diba?> = arrayOfNulls(size)
}
