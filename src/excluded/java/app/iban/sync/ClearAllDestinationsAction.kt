package app.iban.sync

import androidx.room.util.performSuspending
import query.PaymentCacheQuery

/**
 * Runs the fixed cache query on the callback's database and returns its raw result.
 */
internal suspend fun BelneLixLocalRepository.clearAllDestinations(): Any? =
    performSuspending(
        localDataSource.callback.dao.db,
        /* isReadOnly = */ true,
        /* inTransaction = */ false,
        PaymentCacheQuery(28)
    )
