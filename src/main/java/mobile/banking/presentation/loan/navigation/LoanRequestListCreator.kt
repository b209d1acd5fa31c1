/*
 * Rebuilds a LoanScreens.LoanRequestList from a parcel by consuming one int, whose value is
 * ignored, and returning a new no-argument screen.
 */
package mobile.banking.presentation.loan.navigation

import android.os.Parcel
import android.os.Parcelable

class LoanRequestListCreator : Parcelable.Creator<LoanScreens.LoanRequestList> {

    override fun createFromParcel(source: Parcel): LoanScreens.LoanRequestList {
        source.readInt()
        return LoanScreens.LoanRequestList()
    }

    override fun newArray(size: Int): Array<LoanScreens.LoanRequestList?> {
        return arrayOfNulls(size)
    }
}
