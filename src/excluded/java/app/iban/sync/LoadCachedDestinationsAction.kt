package app.iban.sync

import androidx.room.util.performSuspending
import app.mapper.DestinationComparator
import app.iban.cache.BelneLixPaymentUserCacheEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import query.PaymentCacheQuery
import wallet.state.WalletState

internal suspend fun BelneLixLocalRepository.loadCachedDestinations(): List<BelneLixDomainEntity> {
    val inTransaction = false
    val isReadOnly = true
    val cached: List<BelneLixPaymentUserCacheEntity> = performSuspending(
        localDataSource.callback.dao.db,
        isReadOnly,
        inTransaction,
        PaymentCacheQuery(29)
    )
    // Sized to the row count. An empty cache gives an empty list, not null.
    val list = ArrayList<BelneLixDomainEntity>(cached.size)
    for (item in cached) {
        list.add(mapper.toDomainEntity(item))
    }
    // The shared list is stored sorted, but the returned list keeps query order, so callers and
    // WalletState.fourthList may see different orders.
    WalletState.fourthList = list.sortedWith(DestinationComparator(10)).toMutableList()
    return list
}
