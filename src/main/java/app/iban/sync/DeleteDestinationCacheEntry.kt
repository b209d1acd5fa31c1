package app.iban.sync

import app.datasource.DataSourceAdapter
import androidx.room.util.performSuspending
import wallet.state.WalletState

internal suspend fun IbanRepository.deleteDestinationCacheEntry(): Any? {
    // A missing user id throws RuntimeException before any database access.
    val userId = WalletState.currentToken ?: throw RuntimeException()
    // The customer's stored rows in display order (the sync matches the remote list against them).
    return (database.target as DataSourceAdapter).dao.getAllByCustomer(userId)
}
