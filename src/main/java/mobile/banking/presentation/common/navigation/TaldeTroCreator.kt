package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

/**
 * TaldeTro is a single object, so its state is never restored.
 */
public class TaldeTroCreator : Parcelable.Creator<MobileScreens.TaldeTro> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.TaldeTro {
    // The int is read and dropped.
    parcel.readInt()
    return MobileScreens.TaldeTro
  }

  public override fun newArray(size: Int): Array<MobileScreens.TaldeTro?> = arrayOfNulls(size)
}
