package wallet.invoice.validation

import javax.inject.Inject

/**
 * Written from its one caller: the wallet balance mapper's injected input-check dependency
 * (WalletBalanceMapper.zone). The balance flow runs its account-number check itself, so no member
 * of it is called.
 */
class ZoneValidator @Inject constructor()
