package app.cards3

import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardBankUserCacheEntity as DestinationCardBankUserCache

/**
 * Sends every cache entry's mbsId, in list order, to the repository dispatcher.
 */
class EmitCardsSnapshotFunction(
    private val repository: DestinationCardRepositoryImpl2,
    private val entities: List<DestinationCardBankUserCache>
) {
    suspend operator fun invoke() {
        repository.dispatcher.emitIds(
            entities.map { entity -> entity.mbsId }
        )
    }
}
