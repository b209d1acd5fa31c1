/*
 * Rebuilds an IssueCardPhysicalStateInquiry screen from the one string the parcel holds.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

class IssueCardPhysicalStateInquiryCreator : Parcelable.Creator<MobileScreens.IssueCardPhysicalStateInquiry> {
    /**
     * If the parcel holds a null string, !! throws, so the card number must have been written as
     * non-null.
     */
    override fun createFromParcel(source: Parcel): MobileScreens.IssueCardPhysicalStateInquiry = MobileScreens.IssueCardPhysicalStateInquiry(source.readString()!!)
    override fun newArray(size: Int): Array<MobileScreens.IssueCardPhysicalStateInquiry?> = arrayOfNulls(size)
}
