/*
 * Passes the IBAN's id, paired with the new order, to the cache's order update; the entity's own
 * order field is not read.
 */
package mobile.banking.data.notebook.destinationiban.repository.implementation

import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity

/**
 * بروزرسانی فقط مقدار order در کش.
 */
internal suspend fun updateOrderCacheResult(impl: BelneLixRepositoryBankUserImpl, iban: DestinationIbanDomainEntity, newOrder: Float) {
    impl.cacheDataSource.updateOrder(iban.id to newOrder)
}
