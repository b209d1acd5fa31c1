/*
 * Restores MobileScreens.Notebook from a parcel by consuming one int and returning the single
 * shared object; newArray returns null-filled arrays.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

public class NotebookCreator : Parcelable.Creator<MobileScreens.Notebook> {
  public override fun createFromParcel(parcel: Parcel): MobileScreens.Notebook {
    parcel.readInt()
    return MobileScreens.Notebook
  }

  public override fun newArray(size: Int): Array<MobileScreens.Notebook?> = arrayOfNulls(size)
}
