package wallet.events

import mobile.banking.data.wallet.model.WalletChargeResponseDomainEntity

/**
 * Carries the charge response as a card-transaction task, with no extra state.
 */
data class WalletChargeSuccess(val walletChargeResponseDomainEntity: WalletChargeResponseDomainEntity) : CardTransactionTask()
