/*
 * Rebuilds the ReportList screen from a parcel by reading and discarding one int, then returning
 * the single ReportList object; it also makes arrays of nullable ReportList.
 */
package mobile.banking.presentation.bill.navigation

class ReportListCreator : android.os.Parcelable.Creator<BillScreens.ReportList> {

    override fun createFromParcel(parcel: android.os.Parcel): BillScreens.ReportList {
        parcel.readInt()
        return BillScreens.ReportList
    }

    override fun newArray(size: Int): Array<BillScreens.ReportList?> {
        return arrayOfNulls(size)
    }

}
