/*
 * Rebuilds WalletViewState.WalletInvoice from a parcel that holds only the invoice entity's
 * fields, with no leading null flag.
 */
package mobile.banking.domain.wallet.state

import android.os.Parcel
import android.os.Parcelable

import mobile.banking.data.wallet.model.WalletInvoiceResponseDomainEntity
import kotlinx.parcelize.parcelableCreator

class WalletInvoiceCreator : Parcelable.Creator<WalletViewState.WalletInvoice> {
    override fun createFromParcel(parcel: Parcel): WalletViewState.WalletInvoice {
        // Pairs with WalletInvoice.writeToParcel, which writes the entity directly. The entity's
        // field layout must match on both sides for restoring to succeed.
        return WalletViewState.WalletInvoice(parcelableCreator<WalletInvoiceResponseDomainEntity>().createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<WalletViewState.WalletInvoice?> {
        return arrayOfNulls(size)
    }
}
