/*
 * Rebuilds a WalletInvoiceResultScreen from a Parcel by reading one
 * WalletInvoiceRequestDomainEntity through its parcelize creator. No presence flag precedes it.
 */
package mobile.banking.presentation.wallet.navigation

import android.os.Parcel
import android.os.Parcelable

import mobile.banking.data.wallet.model.WalletInvoiceRequestDomainEntity
import kotlinx.parcelize.parcelableCreator

/**
 * Parcelable creator for [WalletScreens.WalletInvoiceResultScreen].
 */
public class WalletInvoiceResultScreenCreator : Parcelable.Creator<WalletScreens.WalletInvoiceResultScreen> {
  override fun createFromParcel(parcel: Parcel): WalletScreens.WalletInvoiceResultScreen {
    // The request entity is read from the current parcel position and wrapped in the screen's
    // one-argument constructor.
    return WalletScreens.WalletInvoiceResultScreen(parcelableCreator<WalletInvoiceRequestDomainEntity>().createFromParcel(parcel))
  }

  override fun newArray(size: Int): Array<WalletScreens.WalletInvoiceResultScreen?> {
    return arrayOfNulls(size)
  }
}
