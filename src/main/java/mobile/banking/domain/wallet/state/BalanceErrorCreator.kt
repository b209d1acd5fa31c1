/*
 * Rebuilds the BalanceError state by reading two strings in the order they were written; either
 * string may come back null.
 */
package mobile.banking.domain.wallet.state

import android.os.Parcel
import android.os.Parcelable

class BalanceErrorCreator : Parcelable.Creator<WalletListViewState.BalanceError> {
    override fun createFromParcel(parcel: Parcel): WalletListViewState.BalanceError {
        return WalletListViewState.BalanceError(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<WalletListViewState.BalanceError?> {
        return arrayOfNulls(size)
    }
}
