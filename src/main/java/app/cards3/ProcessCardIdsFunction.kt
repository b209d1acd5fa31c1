package app.cards3

import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardBankUserCacheEntity as DestinationCardBankUserCache

/**
 * Deletes every cache entry by id (MultiRoleAdapter.deleteDestinationCards) and returns its result as is.
 */
class ProcessCardIdsFunction(
    private val repository: DestinationCardRepositoryImpl2,
    private val entities: List<DestinationCardBankUserCache>
) {
    suspend operator fun invoke(): Any? {
        return repository.clear.deleteDestinationCards(
            entities.map { entity -> entity.id }
        )
    }
}
