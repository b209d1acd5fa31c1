package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

/**
 * TorviTo is a single object, so its state is never restored.
 */
public class TorviToCreator : Parcelable.Creator<MobileScreens.TorviTo> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.TorviTo {
    // The int is read and dropped.
    parcel.readInt()
    return MobileScreens.TorviTo
  }

  public override fun newArray(size: Int): Array<MobileScreens.TorviTo?> = arrayOfNulls(size)
}
