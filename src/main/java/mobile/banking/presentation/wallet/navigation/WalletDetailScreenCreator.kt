/*
 * Rebuilds a WalletDetailScreen from a Parcel by reading one WalletInfoResponseDomainEntity with
 * its parcelize creator. No presence flag precedes it.
 */
package mobile.banking.presentation.wallet.navigation

import android.os.Parcel
import android.os.Parcelable

import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import kotlinx.parcelize.parcelableCreator

/**
 * Parcelable creator for [WalletScreens.WalletDetailScreen].
 */
public class WalletDetailScreenCreator : Parcelable.Creator<WalletScreens.WalletDetailScreen> {
  override fun createFromParcel(parcel: Parcel): WalletScreens.WalletDetailScreen {
    // The entity is read straight from the current parcel position and passed to the screen's
    // one-argument constructor.
    return WalletScreens.WalletDetailScreen(parcelableCreator<WalletInfoResponseDomainEntity>().createFromParcel(parcel))
  }

  override fun newArray(size: Int): Array<WalletScreens.WalletDetailScreen?> {
    return arrayOfNulls(size)
  }
}
