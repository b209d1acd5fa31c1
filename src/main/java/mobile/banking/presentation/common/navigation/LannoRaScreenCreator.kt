package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

/**
 * LannoRaScreen is a single object, so its state is never restored.
 */
public class LannoRaScreenCreator : Parcelable.Creator<MobileScreens.LannoRaScreen> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.LannoRaScreen {
    // The int is read and dropped.
    parcel.readInt()
    return MobileScreens.LannoRaScreen
  }

  public override fun newArray(size: Int): Array<MobileScreens.LannoRaScreen?> = arrayOfNulls(size)
}
