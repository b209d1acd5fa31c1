/*
 * Rebuilds WalletViewState.WalletCharge from a parcel that holds only the charge entity's fields,
 * with no leading null flag.
 */
package mobile.banking.domain.wallet.state

import android.os.Parcel
import android.os.Parcelable

import mobile.banking.data.wallet.model.WalletChargeResponseDomainEntity
import kotlinx.parcelize.parcelableCreator

class WalletChargeCreator : Parcelable.Creator<WalletViewState.WalletCharge> {
    override fun createFromParcel(parcel: Parcel): WalletViewState.WalletCharge {
        // Pairs with WalletCharge.writeToParcel, which writes the entity directly. The entity's
        // field layout must match on both sides.
        return WalletViewState.WalletCharge(parcelableCreator<WalletChargeResponseDomainEntity>().createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<WalletViewState.WalletCharge?> {
        return arrayOfNulls(size)
    }
}
