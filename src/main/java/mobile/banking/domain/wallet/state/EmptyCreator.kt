/*
 * Restores the singleton Empty state, which carries no data beyond one int.
 */
package mobile.banking.domain.wallet.state

import android.os.Parcel
import android.os.Parcelable

class EmptyCreator : Parcelable.Creator<WalletListViewState.Empty> {
    override fun createFromParcel(parcel: Parcel): WalletListViewState.Empty {
        // Consume the marker value written for the singleton state
        parcel.readInt()
        // The existing object is returned, so equality and identity checks still hold after a
        // restore.
        return WalletListViewState.Empty
    }

    override fun newArray(size: Int): Array<WalletListViewState.Empty?> {
        return arrayOfNulls(size)
    }
}
