/*
 * Rebuilds the BalanceSuccess state, whose wallet info payload is optional, from a parcel.
 */
package mobile.banking.domain.wallet.state

import android.os.Parcel
import android.os.Parcelable

import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import kotlinx.parcelize.parcelableCreator

class BalanceSuccessCreator : Parcelable.Creator<WalletListViewState.BalanceSuccess> {
    override fun createFromParcel(parcel: Parcel): WalletListViewState.BalanceSuccess {
        return WalletListViewState.BalanceSuccess(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The Parcelize creator keeps reading from the parcel's current position.
                    parcelableCreator<WalletInfoResponseDomainEntity>().createFromParcel(parcel)
                }
            )
    }

    override fun newArray(size: Int): Array<WalletListViewState.BalanceSuccess?> {
        return arrayOfNulls(size)
    }
}
