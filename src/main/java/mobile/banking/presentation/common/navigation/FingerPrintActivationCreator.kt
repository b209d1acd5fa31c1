/*
 * Restores MobileScreens.FingerPrintActivation from a parcel by reading and discarding one int,
 * then returning the single shared object; newArray returns null-filled arrays of the requested
 * size.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

public class FingerPrintActivationCreator : Parcelable.Creator<MobileScreens.FingerPrintActivation> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.FingerPrintActivation {
    parcel.readInt()
    return MobileScreens.FingerPrintActivation
  }

  public override fun newArray(size: Int): Array<MobileScreens.FingerPrintActivation?> =
      arrayOfNulls(size)
}
