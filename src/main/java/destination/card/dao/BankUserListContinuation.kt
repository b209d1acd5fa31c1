/*
 * Wraps a list upsert as a callable object: invoking it runs fetchBankUsers on the held DAO and
 * entities.
 */
package destination.card.dao

import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardBankUserCacheEntity as DestinationCardBankUserCache

class BankUserListContinuation(
    val dao: BankUserDao,
    val entities: ArrayList<DestinationCardBankUserCache>
) {
    suspend operator fun invoke(): List<*>? = dao.fetchBankUsers(entities)
}
