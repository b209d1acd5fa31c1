/*
 * Rebuilds a TorviToScreens.Inquiry from a parcel by reading a non-null string, then an int where
 * any nonzero value means true.
 */
package mobile.banking.presentation.torvito.navigation

import android.os.Parcel
import android.os.Parcelable

class InquiryCreator : Parcelable.Creator<TorviToScreens.Inquiry> {
    override fun createFromParcel(parcel: Parcel): TorviToScreens.Inquiry {
        return TorviToScreens.Inquiry(
            parcel.readString()!!,
            parcel.readInt() != 0,
        )
    }

    override fun newArray(size: Int): Array<TorviToScreens.Inquiry?> = arrayOfNulls(size)
}
