/*
 * Restores the singleton Loading state, which carries no data beyond one int.
 */
package mobile.banking.domain.wallet.state

import android.os.Parcel
import android.os.Parcelable

class LoadingCreator : Parcelable.Creator<WalletListViewState.Loading> {
    override fun createFromParcel(parcel: Parcel): WalletListViewState.Loading {
        // Consume the marker value written for the singleton state
        parcel.readInt()
        // The existing object is returned, so equality and identity checks still hold after a
        // restore.
        return WalletListViewState.Loading
    }

    override fun newArray(size: Int): Array<WalletListViewState.Loading?> {
        return arrayOfNulls(size)
    }
}
