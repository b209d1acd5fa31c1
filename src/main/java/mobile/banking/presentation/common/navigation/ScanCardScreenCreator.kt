/*
 * Restores MobileScreens.ScanCardScreen from a parcel by consuming one int and returning the
 * single shared object; newArray returns arrays filled with nulls.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

public class ScanCardScreenCreator : Parcelable.Creator<MobileScreens.ScanCardScreen> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.ScanCardScreen {
    parcel.readInt()
    return MobileScreens.ScanCardScreen
  }

  public override fun newArray(size: Int): Array<MobileScreens.ScanCardScreen?> = arrayOfNulls(size)
}
