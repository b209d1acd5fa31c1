/*
 * Looks up bank-user cache data for the current customer token through the repository's data store
 * DAO.
 */
package cyderex.data

import mobile.banking.data.notebook.cyderex.cache.model.CydeRexBankUserCacheEntity as DestinationDepositBankUser
import wallet.state.WalletState

internal suspend fun queryByKey(
    repository: CydeRexRepositoryImpl
): DestinationDepositBankUser? = with(repository) {
    // Without a current token, the call throws instead of querying.
    val customerNumber: String = WalletState.currentToken ?: throw RuntimeException()
    dataStore.cydeRexBankUserDao.queryAll(customerNumber)
}
