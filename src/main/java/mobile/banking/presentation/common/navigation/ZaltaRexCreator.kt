package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

/**
 * ZaltaRex is a single object, so its state is never restored.
 */
public class ZaltaRexCreator : Parcelable.Creator<MobileScreens.ZaltaRex> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.ZaltaRex {
    // The int is read and dropped.
    parcel.readInt()
    return MobileScreens.ZaltaRex
  }

  public override fun newArray(size: Int): Array<MobileScreens.ZaltaRex?> = arrayOfNulls(size)
}
