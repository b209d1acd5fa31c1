package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

/**
 * RenlaDor is a single object, so its state is never restored.
 */
public class RenlaDorCreator : Parcelable.Creator<MobileScreens.RenlaDor> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.RenlaDor {
    // The int is read and dropped.
    parcel.readInt()
    return MobileScreens.RenlaDor
  }

  public override fun newArray(size: Int): Array<MobileScreens.RenlaDor?> = arrayOfNulls(size)
}
