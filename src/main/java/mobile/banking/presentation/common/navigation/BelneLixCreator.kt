package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

/**
 * BelneLix is a single object, so its state is never restored.
 */
public class BelneLixCreator : Parcelable.Creator<MobileScreens.BelneLix> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.BelneLix {
    // The int is read and dropped.
    parcel.readInt()
    return MobileScreens.BelneLix
  }

  public override fun newArray(size: Int): Array<MobileScreens.BelneLix?> = arrayOfNulls(size)
}
