/*
 * Rebuilds a WalletInvoiceDetailScreen from a Parcel by reading a single string as its id.
 */
package mobile.banking.presentation.wallet.navigation

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable creator for [WalletScreens.WalletInvoiceDetailScreen].
 */
public class WalletInvoiceDetailScreenCreator : Parcelable.Creator<WalletScreens.WalletInvoiceDetailScreen> {
  override fun createFromParcel(parcel: Parcel): WalletScreens.WalletInvoiceDetailScreen {
    // readString returns a nullable String that is passed straight to the constructor; no flag or
    // length is read separately.
    return WalletScreens.WalletInvoiceDetailScreen(parcel.readString())
  }

  override fun newArray(size: Int): Array<WalletScreens.WalletInvoiceDetailScreen?> {
    return arrayOfNulls(size)
  }
}
