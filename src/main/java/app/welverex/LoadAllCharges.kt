/*
 * Returns the cached charge rows unmapped; ChargeListFlow does the mapping to response entities.
 */
package app.welverex

import simcard.cache.TorviToCacheEntity

class LoadAllCharges(private val repository: TorviToRepository) {
    suspend fun invokeSuspend(): List<TorviToCacheEntity> {
        return repository.cacheDataSource.loadCustomerList()
    }
}
