/*
 * Restores the singleton Error state, which carries no data beyond one int.
 */
package mobile.banking.domain.wallet.state

import android.os.Parcel
import android.os.Parcelable

class ErrorCreator : Parcelable.Creator<WalletListViewState.Error> {
    override fun createFromParcel(parcel: Parcel): WalletListViewState.Error {
        // Consume the marker value written for the singleton state
        parcel.readInt()
        // The existing object is returned, so equality and identity checks still hold after a
        // restore.
        return WalletListViewState.Error
    }

    override fun newArray(size: Int): Array<WalletListViewState.Error?> {
        return arrayOfNulls(size)
    }
}
