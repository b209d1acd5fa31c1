/*
 * Rebuilds a LoanScreens.SubmitRequest from a parcel by reading past one int, which does not
 * affect the result, and returning a new no-argument screen.
 */
package mobile.banking.presentation.loan.navigation

import android.os.Parcel
import android.os.Parcelable

class SubmitRequestCreator : Parcelable.Creator<LoanScreens.SubmitRequest> {

    override fun createFromParcel(source: Parcel): LoanScreens.SubmitRequest {
        source.readInt()
        return LoanScreens.SubmitRequest()
    }

    override fun newArray(size: Int): Array<LoanScreens.SubmitRequest?> {
        return arrayOfNulls(size)
    }
}
