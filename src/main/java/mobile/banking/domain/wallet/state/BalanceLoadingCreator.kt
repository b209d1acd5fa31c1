/*
 * Rebuilds the BalanceLoading state from a parcel that holds one nullable string, and supplies the
 * null-filled array the Parcelable contract expects.
 */
package mobile.banking.domain.wallet.state

import android.os.Parcel
import android.os.Parcelable

class BalanceLoadingCreator : Parcelable.Creator<WalletListViewState.BalanceLoading> {
    override fun createFromParcel(parcel: Parcel): WalletListViewState.BalanceLoading {
        return WalletListViewState.BalanceLoading(parcel.readString())
    }

    override fun newArray(size: Int): Array<WalletListViewState.BalanceLoading?> {
        return arrayOfNulls(size)
    }
}
