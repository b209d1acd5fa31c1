/*
 * Rebuilds WalletInquiry from a parcel that holds just the deposit number string.
 */
package mobile.banking.domain.wallet.state

import android.os.Parcel
import android.os.Parcelable

class WalletInquiryCreator : Parcelable.Creator<WalletViewState.WalletInquiry> {
    override fun createFromParcel(parcel: Parcel): WalletViewState.WalletInquiry {
        // If the string read is null, !! throws a NullPointerException, because depositNumber is
        // non-null.
        return WalletViewState.WalletInquiry(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<WalletViewState.WalletInquiry?> {
        return arrayOfNulls(size)
    }
}
