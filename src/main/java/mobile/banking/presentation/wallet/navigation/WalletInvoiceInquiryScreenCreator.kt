/*
 * Rebuilds a WalletInvoiceInquiryScreen from a Parcel by reading one
 * WalletInfoResponseDomainEntity through its parcelize creator. No preceding presence flag is
 * read.
 */
package mobile.banking.presentation.wallet.navigation

import android.os.Parcel
import android.os.Parcelable

import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import kotlinx.parcelize.parcelableCreator

/**
 * Parcelable creator for [WalletScreens.WalletInvoiceInquiryScreen].
 */
public class WalletInvoiceInquiryScreenCreator : Parcelable.Creator<WalletScreens.WalletInvoiceInquiryScreen> {
  override fun createFromParcel(parcel: Parcel): WalletScreens.WalletInvoiceInquiryScreen {
    // The entity must be the next item in the parcel; it is passed to the screen's one-argument
    // constructor.
    return WalletScreens.WalletInvoiceInquiryScreen(parcelableCreator<WalletInfoResponseDomainEntity>().createFromParcel(parcel))
  }

  override fun newArray(size: Int): Array<WalletScreens.WalletInvoiceInquiryScreen?> {
    return arrayOfNulls(size)
  }
}
