/*
 * Rebuilds a WalletChargeInquiryScreen from a Parcel by reading one WalletInfoResponseDomainEntity
 * through its parcelize creator and wrapping it. No presence flag is read, so the entity must sit
 * at the parcel's current position.
 */
package mobile.banking.presentation.wallet.navigation

import android.os.Parcel
import android.os.Parcelable

import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import kotlinx.parcelize.parcelableCreator

/**
 * Parcelable creator for [WalletScreens.WalletChargeInquiryScreen].
 */
public class WalletChargeInquiryScreenCreator : Parcelable.Creator<WalletScreens.WalletChargeInquiryScreen> {
  override fun createFromParcel(parcel: Parcel): WalletScreens.WalletChargeInquiryScreen {
    return WalletScreens.WalletChargeInquiryScreen(parcelableCreator<WalletInfoResponseDomainEntity>().createFromParcel(parcel))
  }

  override fun newArray(size: Int): Array<WalletScreens.WalletChargeInquiryScreen?> {
    // Only allocates the slots; every element starts as null.
    return arrayOfNulls(size)
  }
}
