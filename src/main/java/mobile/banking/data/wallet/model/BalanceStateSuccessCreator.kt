/*
 * Rebuilds BalanceState.Success from a Parcel by skipping one int and returning the single Success
 * object, not a new instance.
 */
package mobile.banking.data.wallet.model

import android.os.Parcel
import android.os.Parcelable

class BalanceStateSuccessCreator : Parcelable.Creator<BalanceState.Success> {

    override fun newArray(size: Int): Array<BalanceState.Success?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): BalanceState.Success {
        parcel.readInt()
        return BalanceState.Success
    }

}
