package wallet.events

import mobile.banking.data.wallet.model.WalletChargeResponseDomainEntity

/**
 * Carries the charge response as the confirm screen's result state, with no extra state.
 */
data class WalletChargeSuccess(@JvmField val walletChargeResponseDomainEntity: WalletChargeResponseDomainEntity) : WalletChargeConfirmState()
