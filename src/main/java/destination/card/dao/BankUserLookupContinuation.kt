/*
 * Callable wrapper that upserts the one held entity through the DAO and returns the stored row, or
 * null.
 */
package destination.card.dao

import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardBankUserCacheEntity as DestinationCardBankUserCache

class BankUserLookupContinuation(
    val dao: BankUserDao,
    val entity: DestinationCardBankUserCache
) {
    suspend operator fun invoke(): Any? = dao.upsertBankUser(entity)
}
