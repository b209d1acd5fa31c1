/*
 * Deletes the given cached IBANs by passing each entity's mbsId, in list order, to the cache data
 * source in one call.
 */
package app.iban.sync

import app.iban.cache.BelneLixBankUserCacheEntity

class IbanListSaver(
    private val repository: IbanRepository,
    private val entities: List<BelneLixBankUserCacheEntity>
) {
    suspend fun run() {
        repository.cacheDataSource.deleteMultipleDestinationIbans(ArrayList(entities.map { entity -> entity.mbsId }))
    }
}
