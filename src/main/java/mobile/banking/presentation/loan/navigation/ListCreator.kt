/*
 * Rebuilds a LoanScreens.List from a parcel by reading past one int, whose value is not used, and
 * returning a new no-argument screen.
 */
package mobile.banking.presentation.loan.navigation

import android.os.Parcel
import android.os.Parcelable

class ListCreator : Parcelable.Creator<LoanScreens.List> {

    override fun createFromParcel(source: Parcel): LoanScreens.List {
        source.readInt()
        return LoanScreens.List()
    }

    override fun newArray(size: Int): Array<LoanScreens.List?> {
        return arrayOfNulls(size)
    }
}
