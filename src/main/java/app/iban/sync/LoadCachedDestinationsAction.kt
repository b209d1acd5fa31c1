package app.iban.sync

import app.mapper.DestinationComparator
import app.iban.cache.BelneLixPaymentUserCacheEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import wallet.state.WalletState

internal suspend fun BelneLixLocalRepository.loadCachedDestinations(): List<BelneLixDomainEntity> {
    val cached: List<BelneLixPaymentUserCacheEntity> = dao.getAll()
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
