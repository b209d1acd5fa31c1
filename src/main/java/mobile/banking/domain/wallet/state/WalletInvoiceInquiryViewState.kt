package mobile.banking.domain.wallet.state

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import loan.event.ViewState

import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import mobile.banking.data.wallet.model.WalletInvoiceRequestDomainEntity

import mobile.banking.domain.wallet.state.WalletTransactionTypeFilter

/**
 * Screen state of the wallet invoice inquiry.
 */
@Parcelize
data class WalletInvoiceInquiryViewState(
    val walletItem: WalletInfoResponseDomainEntity? = null,
    @JvmField
    val request: WalletInvoiceRequestDomainEntity? = null,
    val filterStates: List<WalletTransactionTypeFilter>? = null,
    val currentFilterState: WalletTransactionTypeFilter? = null,
    var endReach: Boolean = false,
    val error: String? = null
) : ViewState, Parcelable {
    // Never equal to any instance, itself included.
    override fun equals(other: Any?): Boolean = false

    companion object {
        /**
         * The copy the invoice screen's wallet step builds (SetInvoiceWalletInfo): bit 0 of [defaults] keeps this
         * state's wallet, the other fields are always kept, as the data-class copy's default arguments do.
         */
        @JvmStatic
        fun copy(state: WalletInvoiceInquiryViewState, walletItem: WalletInfoResponseDomainEntity?, defaults: Int): WalletInvoiceInquiryViewState =
            state.copy(walletItem = if (defaults and 1 != 0) state.walletItem else walletItem)
    }

    /**
     * Identity hash from Any; equals always false means each state, even a copy with the same
     * fields, is treated as distinct by consumers comparing states.
     */
    override fun hashCode(): Int = super.hashCode()
}
