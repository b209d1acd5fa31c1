package cyderex.data

import mobile.core.model.notebook.CydeRexDomainEntity
import app.deposit.SortComparator
import wallet.state.WalletState

/**
 * Loads destination deposit entities from the cache repository.
 *
 * Retrieves all deposit rows from the cache runner, maps them to domain models using
 * [CydeRexCacheRepository.userCacheMapper], and stores a sorted mutable copy
 * in [WalletState.secondList].
 *
 * @return The mapped entities in their loaded order.
 */
internal suspend fun loadCachedDepositsJob(
    dataSource: CydeRexCacheRepository,
): List<CydeRexDomainEntity> {
    val entities =
        dataSource.runner
            .getAllImpl()
            .map { dataSource.userCacheMapper.toDomainEntity(it) }

    // The shared list gets its own sorted mutable copy, while the returned list keeps load order.
    WalletState.secondList = entities.sortedWith(SortComparator(12)).toMutableList()
    return entities
}
