/*
 * Rebuilds a ReportDetails screen from a parcel by reading one long as its cache id, and makes
 * arrays of nullable ReportDetails.
 */
package mobile.banking.presentation.bill.navigation

class ReportDetailsCreator : android.os.Parcelable.Creator<BillScreens.ReportDetails> {

    override fun createFromParcel(parcel: android.os.Parcel): BillScreens.ReportDetails {
        return BillScreens.ReportDetails(parcel.readLong())
    }

    override fun newArray(size: Int): Array<BillScreens.ReportDetails?> {
        return arrayOfNulls(size)
    }

}
