/*
 * Restores the TorviToScreens.ReportList singleton from a parcel by reading and discarding one
 * int, and returns the same object every time.
 */
package mobile.banking.presentation.torvito.navigation

import android.os.Parcel

class ReportListCreator : android.os.Parcelable.Creator<TorviToScreens.ReportList> {
    override fun createFromParcel(parcel: Parcel): TorviToScreens.ReportList {
        parcel.readInt()
        return TorviToScreens.ReportList
    }

    override fun newArray(size: Int): Array<TorviToScreens.ReportList?> =
        arrayOfNulls(size)
}
