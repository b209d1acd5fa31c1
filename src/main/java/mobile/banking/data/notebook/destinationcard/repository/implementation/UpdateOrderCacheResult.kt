/*
 * Writes a new order value to the cache for the card with the given id.
 */
package mobile.banking.data.notebook.destinationcard.repository.implementation

import mobile.core.model.notebook.DestinationCardDomainEntity

internal suspend fun DestinationCardRepositoryBankUserImpl.updateOrderCacheResult(
    entity: DestinationCardDomainEntity, newOrder: Float
) {
    cacheDataSource.updateOrder(Pair(entity.id, newOrder))
}
