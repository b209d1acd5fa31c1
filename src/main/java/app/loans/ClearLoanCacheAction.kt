/*
 * Reads the DAO's loan entries for the customer key currently selected in WalletState and returns
 * them.
 */
package app.loans

import ui.LannoRaDao
import wallet.state.WalletState

internal class ClearLoanCacheAction(
    private val repository: LannoRaRepository
) {
    internal suspend fun execute(): Any? {
        val dao = repository.holder.source.delegate as LannoRaDao
        val customerId = WalletState.selectedKey
        return dao.getByCustomer(customerId)
    }
}
