package app.iban.sync

import app.datasource.DataSourceAdapter
import androidx.room.util.performSuspending
import wallet.state.WalletState

internal suspend fun IbanRepository.deleteDestinationCacheEntryRetry(): Any? {
    // Same as deleteDestinationCacheEntry except for the query argument. A missing user id throws
    // first.
    val userId = WalletState.currentToken ?: throw RuntimeException()
    // The customer's rows marked for deletion, whose server delete is still to be retried.
    return (database.target as DataSourceAdapter).dao.getMarkedForDeletion(userId)
}
