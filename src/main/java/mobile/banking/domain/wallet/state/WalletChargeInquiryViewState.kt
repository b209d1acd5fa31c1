package mobile.banking.domain.wallet.state

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import loan.event.ViewState

import mobile.banking.data.wallet.model.WalletChargeRequestDomainEntity
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import mobile.banking.entity.TinyDeposit

/**
 * Screen state of the wallet charge inquiry from a deposit.
 */
@Serializable
@Parcelize
data class WalletChargeInquiryViewState(
    @JvmField
    var amount: String? = null,
    @JvmField
    var description: String? = null,
    @JvmField
    val deposit: TinyDeposit? = null,
    @JvmField
    val walletItem: WalletInfoResponseDomainEntity? = null,
    @JvmField
    val walletChargeRequestDomainEntity: WalletChargeRequestDomainEntity? = null
): ViewState, Parcelable {
    // Never equal to any instance, itself included.
    override fun equals(other: Any?): Boolean = false

    companion object {
        /**
         * The copy the charge screen's deposit step builds (UpdateDepositCoroutine): bit 2 of [defaults] keeps this
         * state's deposit and bit 3 its wallet, the other fields are always kept, as the data-class copy's default
         * arguments do.
         */
        @JvmStatic
        fun copyWith(state: WalletChargeInquiryViewState, deposit: TinyDeposit?, walletItem: WalletInfoResponseDomainEntity?, defaults: Int): WalletChargeInquiryViewState =
            state.copy(
                deposit = if (defaults and 4 != 0) state.deposit else deposit,
                walletItem = if (defaults and 8 != 0) state.walletItem else walletItem
            )
    }

    /**
     * Identity hash from Any; since equals is always false, every new state counts as changed, so
     * observers re-emit even identical copies.
     */
    override fun hashCode(): Int = super.hashCode()
}
