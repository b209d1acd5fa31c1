/*
 * Rebuilds the ListSuccess state, whose wallet collection payload is optional, from a parcel.
 */
package mobile.banking.domain.wallet.state

import android.os.Parcel
import android.os.Parcelable

import mobile.banking.data.wallet.model.WalletCollectionResponseDomainEntity
import kotlinx.parcelize.parcelableCreator

class ListSuccessCreator : Parcelable.Creator<WalletListViewState.ListSuccess> {
    override fun createFromParcel(parcel: Parcel): WalletListViewState.ListSuccess {
        return WalletListViewState.ListSuccess(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The Parcelize creator keeps reading from the parcel's current position.
                    parcelableCreator<WalletCollectionResponseDomainEntity>().createFromParcel(parcel)
                }
            )
    }

    override fun newArray(size: Int): Array<WalletListViewState.ListSuccess?> {
        return arrayOfNulls(size)
    }
}
