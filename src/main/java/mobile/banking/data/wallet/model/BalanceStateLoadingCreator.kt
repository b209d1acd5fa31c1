/*
 * Rebuilds a BalanceState.Loading from a Parcel by passing the one string it reads to the Loading
 * constructor.
 */
package mobile.banking.data.wallet.model

import android.os.Parcel
import android.os.Parcelable

class BalanceStateLoadingCreator : Parcelable.Creator<BalanceState.Loading> {

    override fun newArray(size: Int): Array<BalanceState.Loading?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel) = BalanceState.Loading(parcel.readString())

}
