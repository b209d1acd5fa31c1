/*
 * Restores MobileScreens.CardTransfer from a parcel by consuming one int and returning the single
 * shared object; newArray returns arrays filled with nulls.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

public class CardTransferCreator : Parcelable.Creator<MobileScreens.CardTransfer> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.CardTransfer {
    parcel.readInt()
    return MobileScreens.CardTransfer
  }

  public override fun newArray(size: Int): Array<MobileScreens.CardTransfer?> = arrayOfNulls(size)
}
