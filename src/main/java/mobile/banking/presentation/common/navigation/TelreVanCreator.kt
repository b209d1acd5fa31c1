package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

/**
 * TelreVan is a single object, so its state is never restored.
 */
public class TelreVanCreator : Parcelable.Creator<MobileScreens.TelreVan> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.TelreVan {
    // The int is read and dropped.
    parcel.readInt()
    return MobileScreens.TelreVan
  }

  public override fun newArray(size: Int): Array<MobileScreens.TelreVan?> = arrayOfNulls(size)
}
