package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

/**
 * EvraBexRegister is a single object, so its state is never restored.
 */
public class EvraBexRegisterCreator : Parcelable.Creator<MobileScreens.EvraBexRegister> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.EvraBexRegister {
    // The int is read and dropped.
    parcel.readInt()
    return MobileScreens.EvraBexRegister
  }

  public override fun newArray(size: Int): Array<MobileScreens.EvraBexRegister?> = arrayOfNulls(size)
}
