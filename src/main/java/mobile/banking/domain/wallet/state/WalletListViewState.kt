/*
 * Models the wallet list screen's states as a sealed hierarchy: three objects without data, a
 * loaded list, and balance states for one account. Every variant is parcelable, so a state can be
 * written to a Parcel.
 */
package mobile.banking.domain.wallet.state

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import loan.event.ViewState

import mobile.banking.data.wallet.model.WalletCollectionResponseDomainEntity
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity

/**
 * Screen state of the wallet list and of a wallet's balance.
 */
sealed class WalletListViewState: ViewState, Parcelable {
    @Parcelize
    data object Empty: WalletListViewState()
    @Parcelize
    data object Loading: WalletListViewState()
    @Parcelize
    data object Error: WalletListViewState()
    /**
     * The collection is nullable, so a success may carry no list at all.
     */
    @Parcelize
    data class ListSuccess(
        val walletListDomainEntity: WalletCollectionResponseDomainEntity?
    ): WalletListViewState()

    @Parcelize
    data class BalanceStart(val accountNumber: String): WalletListViewState()
    @Parcelize
    data class BalanceError(val accountNumber: String, val message: String): WalletListViewState()
    @Parcelize
    data class BalanceLoading(val accountNumber: String): WalletListViewState()
    /**
     * The only balance state without an account number, and its wallet info may be null.
     */
    @Parcelize
    data class BalanceSuccess(val walletBalanceDomainEntity: WalletInfoResponseDomainEntity?): WalletListViewState()
}
