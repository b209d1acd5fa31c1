/*
 * Restores MobileScreens.Bill from a parcel by consuming one int and returning the single shared
 * Bill object; newArray gives null-filled arrays.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

public class BillCreator : Parcelable.Creator<MobileScreens.Bill> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.Bill {
    parcel.readInt()
    return MobileScreens.Bill
  }

  public override fun newArray(size: Int): Array<MobileScreens.Bill?> = arrayOfNulls(size)
}
