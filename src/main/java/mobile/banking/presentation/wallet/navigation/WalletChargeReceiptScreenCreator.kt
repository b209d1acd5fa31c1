/*
 * Rebuilds a WalletChargeReceiptScreen from a Parcel. Each of its two nullable parts is stored
 * behind an int presence flag, and the flags and payloads must be read in the same order they were
 * written.
 */
package mobile.banking.presentation.wallet.navigation

import android.os.Parcel
import android.os.Parcelable

import mobile.banking.data.wallet.model.WalletChargeResponseDomainEntity
import mobile.banking.domain.wallet.state.WalletChargeInquiryViewState
import kotlinx.parcelize.parcelableCreator

/**
 * Parcelable creator for [WalletScreens.WalletChargeReceiptScreen].
 */
public class WalletChargeReceiptScreenCreator : Parcelable.Creator<WalletScreens.WalletChargeReceiptScreen> {
  override fun createFromParcel(parcel: Parcel): WalletScreens.WalletChargeReceiptScreen {
    // The first flag guards the charge response and the second guards the view state, and in both
    // a flag of 0 means null. For example, the sequence 0, 1, state bytes gives (null, state). The
    // first flag must be read before the second payload, or the reads shift.
    return WalletScreens.WalletChargeReceiptScreen(if (parcel.readInt() == 0) null else parcelableCreator<WalletChargeResponseDomainEntity>().createFromParcel(parcel), if (parcel.readInt() != 0) parcelableCreator<WalletChargeInquiryViewState>().createFromParcel(parcel) else null)
  }

  override fun newArray(size: Int): Array<WalletScreens.WalletChargeReceiptScreen?> {
    return arrayOfNulls(size)
  }
}
