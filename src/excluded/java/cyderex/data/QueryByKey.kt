package cyderex.data

import cache.DestinationDepositBankUser
import wallet.state.WalletState

internal suspend fun queryByKey(
    repository: CydeRexRepositoryImpl
): DestinationDepositBankUser? = with(repository) {
    // Without a current token this throws, so it never queries with a missing customer number.
    val customerNumber: String = WalletState.currentToken ?: throw RuntimeException()
    dataStore.cydeRexBankUserDao.queryAll(customerNumber)
}
