/*
 * Restores MobileScreens.InquiryChequeOwnerStatus from a parcel by reading and discarding one int,
 * then returning the single shared object; newArray returns null-filled arrays of the requested
 * size.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

public class InquiryChequeOwnerStatusCreator : Parcelable.Creator<MobileScreens.InquiryChequeOwnerStatus> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.InquiryChequeOwnerStatus {
    parcel.readInt()
    return MobileScreens.InquiryChequeOwnerStatus
  }

  public override fun newArray(size: Int): Array<MobileScreens.InquiryChequeOwnerStatus?> =
      arrayOfNulls(size)
}
