package cyderex.data

import app.depositlocal.DepositLocalSource
import mobile.banking.data.notebook.cyderex.cache.model.CydeRexBankUserCacheEntity as DestinationDepositEntity
import wallet.state.WalletState

/**
 * Loads the stored destination deposit rows of the current user.
 *
 * Reads the current user token from [WalletState.currentToken], throwing a [RuntimeException]
 * when it is missing, and uses it to query the data store.
 */
internal suspend fun loadDepositNamesJob(repository: CydeRexRepositoryImpl): List<DestinationDepositEntity> {
    // Without a token there is no user to query, so this throws instead of returning an empty
    // list.
    val currentUserId = WalletState.currentToken ?: throw RuntimeException()
    return (repository.dataStore.delegate as DepositLocalSource).dao.getAllByCustomer(currentUserId)
}
