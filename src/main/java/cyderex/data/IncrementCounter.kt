/*
 * Upserts an entity into the payment-user cache with its order set to one past the cached deposit
 * count, replacing any order it had. It maps the stored row back, or returns null when the DAO
 * returns none.
 */
package cyderex.data

import mobile.banking.data.notebook.cyderex.cache.model.CydeRexPaymentUserCacheEntity as DestinationDepositPaymentUser
import mobile.core.model.notebook.CydeRexDomainEntity

internal suspend fun incrementCounter(
    repository: CydeRexCacheRepository,
    entity: CydeRexDomainEntity
): CydeRexDomainEntity? = with(repository) {
    val count = fetchCachedDeposits() ?: 0f
    val entityToSave: DestinationDepositPaymentUser = userCacheMapper.toEntity(entity.copy(order = count + 1f))
    val saved: DestinationDepositPaymentUser? =
        database.cydeRexPaymentUserDao.upsertPaymentUser(entityToSave)
    saved?.let { userCacheMapper.toDomainEntity(it) }
}
