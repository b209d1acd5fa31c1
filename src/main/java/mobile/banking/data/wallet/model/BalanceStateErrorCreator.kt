/*
 * Rebuilds a BalanceState.Error from a Parcel by passing the one string it reads to the Error
 * constructor.
 */
package mobile.banking.data.wallet.model

import android.os.Parcel
import android.os.Parcelable

class BalanceStateErrorCreator : Parcelable.Creator<BalanceState.Error> {

    override fun newArray(size: Int): Array<BalanceState.Error?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel) = BalanceState.Error(parcel.readString())

}
