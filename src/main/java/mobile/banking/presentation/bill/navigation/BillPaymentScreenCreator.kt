/*
 * Rebuilds the bill payment screen from a parcel: an int flag of 0 gives a null navigation model,
 * and any other flag lets the model's own creator read it from the data that follows.
 */
package mobile.banking.presentation.bill.navigation

import android.os.Parcel
import android.os.Parcelable
import mobile.banking.presentation.bill.model.BillPaymentNavigationModel
import kotlinx.parcelize.parcelableCreator

class BillPaymentScreenCreator : Parcelable.Creator<BillScreens.BillPaymentScreen> {
    override fun createFromParcel(parcel: Parcel) =
        BillScreens.BillPaymentScreen(
            navigationModel = parcel.readInt().takeIf { it != 0 }?.let {
                parcelableCreator<BillPaymentNavigationModel>().createFromParcel(parcel)
            },
        )

    override fun newArray(size: Int) = arrayOfNulls<BillScreens.BillPaymentScreen>(size)
}
