package app.cards3

import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardBankUserCacheEntity as DestinationCardBankUserCache

/**
 * Hands every cache entry's cacheId to the API and returns its result as is.
 */
class ProcessCardIdsFunction(
    private val repository: DestinationCardRepositoryImpl2,
    private val entities: List<DestinationCardBankUserCache>
) {
    suspend operator fun invoke(): Any? {
        return repository.api.processIds(
            entities.map { entity -> entity.cacheId }
        )
    }
}
