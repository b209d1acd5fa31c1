package mobile.banking.presentation.bill.navigation

import android.os.Parcel
import android.os.Parcelable

/**
 * Rebuilds the screen with default values, since nothing but the marker is stored in the parcel.
 */
class OrganizationHtmlScreenCreator :
    Parcelable.Creator<BillScreens.OrganizationHtmlScreen> {
    override fun createFromParcel(parcel: Parcel): BillScreens.OrganizationHtmlScreen {
        // Skips the marker written for this screen, which has no parcelled fields.
        parcel.readInt()
        return BillScreens.OrganizationHtmlScreen()
    }

    override fun newArray(size: Int) = arrayOfNulls<BillScreens.OrganizationHtmlScreen>(size)
}
