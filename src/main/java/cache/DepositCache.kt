package cache

import mobile.core.model.notebook.CydeRexDomainEntity
import wallet.state.WalletState

/**
 * The saved destination deposits the session holds (the list the deposit repositories keep in
 * WalletState.secondList); null until they are loaded.
 */
object DepositCache {
    val deposits: List<CydeRexDomainEntity>?
        get() = WalletState.secondList
}
