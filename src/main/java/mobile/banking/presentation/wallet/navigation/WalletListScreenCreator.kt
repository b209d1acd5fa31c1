/*
 * Rebuilds the WalletListScreen singleton from a Parcel, where the screen carries no data of its
 * own.
 */
package mobile.banking.presentation.wallet.navigation

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable creator for the [WalletScreens.WalletListScreen] singleton.
 */
public class WalletListScreenCreator : Parcelable.Creator<WalletScreens.WalletListScreen> {
  override fun createFromParcel(parcel: Parcel): WalletScreens.WalletListScreen {
    // One int is read and discarded only to advance past what was written, and every call returns
    // the same object instance.
    return parcel.readInt().let { WalletScreens.WalletListScreen }
  }

  override fun newArray(size: Int): Array<WalletScreens.WalletListScreen?> {
    return arrayOfNulls(size)
  }
}
