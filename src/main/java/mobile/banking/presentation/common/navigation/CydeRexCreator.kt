package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

/**
 * CydeRex is a single object, so the parcel restores no state.
 */
public class CydeRexCreator : Parcelable.Creator<MobileScreens.CydeRex> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.CydeRex {
    // The int is read and dropped.
    parcel.readInt()
    return MobileScreens.CydeRex
  }

  public override fun newArray(size: Int): Array<MobileScreens.CydeRex?> =
      arrayOfNulls(size)
}
