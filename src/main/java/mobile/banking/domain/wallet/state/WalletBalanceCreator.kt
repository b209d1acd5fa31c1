/*
 * Rebuilds WalletViewState.WalletBalance from a parcel that holds only the wallet info entity's
 * fields, with no leading null flag.
 */
package mobile.banking.domain.wallet.state

import android.os.Parcel
import android.os.Parcelable

import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import kotlinx.parcelize.parcelableCreator

class WalletBalanceCreator : Parcelable.Creator<WalletViewState.WalletBalance> {
    override fun createFromParcel(parcel: Parcel): WalletViewState.WalletBalance {
        // Pairs with WalletBalance.writeToParcel, which writes the entity directly. The entity's
        // field layout must match on both sides.
        return WalletViewState.WalletBalance(parcelableCreator<WalletInfoResponseDomainEntity>().createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<WalletViewState.WalletBalance?> {
        return arrayOfNulls(size)
    }
}
