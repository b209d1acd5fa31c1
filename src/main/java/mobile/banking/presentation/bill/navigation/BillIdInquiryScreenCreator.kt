/*
 * Rebuilds the bill ID inquiry screen from a parcel, reading its six fields in a fixed order; a
 * nullable number or boolean carries a leading int flag.
 */
package mobile.banking.presentation.bill.navigation

import android.os.Parcel
import android.os.Parcelable

class BillIdInquiryScreenCreator : Parcelable.Creator<BillScreens.BillIdInquiryScreen> {
    override fun createFromParcel(parcel: Parcel) =
        BillScreens.BillIdInquiryScreen(
            paymentType = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            sourceDepositNumber = parcel.readString(),
            cardNumber = parcel.readString(),
            showSourceButton = parcel.readInt().takeIf { it != 0 }?.let {
                // A flag of 0 gives null; otherwise the next int gives true when it is nonzero.
                parcel.readInt() != 0
            },
            billId = parcel.readString(),
            paymentId = parcel.readString(),
        )

    override fun newArray(size: Int) = arrayOfNulls<BillScreens.BillIdInquiryScreen?>(size)
}
