/*
 * Rebuilds an IssueCardDelivery screen from a parcel string and a parcel int.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable

class IssueCardDeliveryCreator : Parcelable.Creator<MobileScreens.IssueCardDelivery> {
    /**
     * The string must be read before the int. An int of 0 gives changeMainTab false, and any other
     * value, such as 1, gives true. A null string throws through !!.
     */
    override fun createFromParcel(source: Parcel): MobileScreens.IssueCardDelivery = MobileScreens.IssueCardDelivery(defaultCard = source.readString()!!, changeMainTab = source.readInt() != 0)
    override fun newArray(size: Int): Array<MobileScreens.IssueCardDelivery?> = arrayOfNulls(size)
}
