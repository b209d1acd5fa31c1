package app.cards3

import app.cardcache.DestinationCardBankUserCache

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
