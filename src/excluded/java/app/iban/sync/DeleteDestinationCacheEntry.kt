package app.iban.sync

import androidx.room.util.performSuspending
import androidx.navigation.fragment.d_2
import androidx.room.util.performSuspending
import wallet.state.WalletState

internal suspend fun IbanRepository.deleteDestinationCacheEntry(): Any? {
    // A missing user id throws RuntimeException before any database access.
    val userId = WalletState.userId ?: throw RuntimeException()
    return performSuspending(
        localDataSource.source.dao.db,
        /* isReadOnly = */ true,
        /* inTransaction = */ false,
        d_2(userId, 27)
    )
}
