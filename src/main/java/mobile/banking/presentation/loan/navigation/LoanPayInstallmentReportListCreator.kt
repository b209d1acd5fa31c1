/*
 * Rebuilds a LoanScreens.LoanPayInstallmentReportList from a parcel by reading past one unused int
 * and creating a new no-argument screen. newArray returns null-filled arrays of the requested
 * size.
 */
package mobile.banking.presentation.loan.navigation

import android.os.Parcel
import android.os.Parcelable

class LoanPayInstallmentReportListCreator : Parcelable.Creator<LoanScreens.LoanPayInstallmentReportList> {

    override fun createFromParcel(source: Parcel): LoanScreens.LoanPayInstallmentReportList {
        source.readInt()
        return LoanScreens.LoanPayInstallmentReportList()
    }

    override fun newArray(size: Int): Array<LoanScreens.LoanPayInstallmentReportList?> {
        return arrayOfNulls(size)
    }
}
