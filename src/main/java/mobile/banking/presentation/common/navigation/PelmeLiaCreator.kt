package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

/**
 * PelmeLia is a single object, so its state is never restored.
 */
public class PelmeLiaCreator : Parcelable.Creator<MobileScreens.PelmeLia> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.PelmeLia {
    // The int is read and dropped.
    parcel.readInt()
    return MobileScreens.PelmeLia
  }

  public override fun newArray(size: Int): Array<MobileScreens.PelmeLia?> = arrayOfNulls(size)
}
