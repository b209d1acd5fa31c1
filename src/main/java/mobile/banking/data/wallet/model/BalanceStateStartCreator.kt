/*
 * Rebuilds BalanceState.Start from a Parcel by skipping one int and returning the single Start
 * object, not a new instance.
 */
package mobile.banking.data.wallet.model

import android.os.Parcel
import android.os.Parcelable

class BalanceStateStartCreator : Parcelable.Creator<BalanceState.Start> {

    override fun newArray(size: Int): Array<BalanceState.Start?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): BalanceState.Start {
        parcel.readInt()
        return BalanceState.Start
    }

}
