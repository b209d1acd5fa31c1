/*
 * Restores MobileScreens.UpdateAfterLogin from a parcel by reading and discarding one int, then
 * returning the single shared object; newArray returns null-filled arrays.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

public class UpdateAfterLoginCreator : Parcelable.Creator<MobileScreens.UpdateAfterLogin> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.UpdateAfterLogin {
    parcel.readInt()
    return MobileScreens.UpdateAfterLogin
  }

  public override fun newArray(size: Int): Array<MobileScreens.UpdateAfterLogin?> = arrayOfNulls(size)
}
