/*
 * Rebuilds the BalanceStart state from a parcel whose only content is one nullable string, used as
 * the constructor argument.
 */
package mobile.banking.domain.wallet.state

import android.os.Parcel
import android.os.Parcelable

class BalanceStartCreator : Parcelable.Creator<WalletListViewState.BalanceStart> {
    override fun createFromParcel(parcel: Parcel): WalletListViewState.BalanceStart {
        return WalletListViewState.BalanceStart(parcel.readString())
    }

    override fun newArray(size: Int): Array<WalletListViewState.BalanceStart?> {
        return arrayOfNulls(size)
    }
}
