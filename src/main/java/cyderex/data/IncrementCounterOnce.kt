/*
 * Upserts an entity into the payment-user cache and returns the stored row mapped back to the
 * domain model, or null when the DAO returns none.
 */
package cyderex.data

import mobile.banking.data.notebook.cyderex.cache.model.CydeRexPaymentUserCacheEntity as DestinationDepositPaymentUser
import mobile.core.model.notebook.CydeRexDomainEntity

internal suspend fun incrementCounterOnce(
    repository: CydeRexCacheRepository,
    entity: CydeRexDomainEntity
): CydeRexDomainEntity? = with(repository) {
    val orderedEntity: CydeRexDomainEntity = when {
        // An entity that already has an order keeps it; only a missing order becomes the cached
        // deposit count plus one, so 2f cached gives 3f.
        entity.order != null -> entity
        else -> {
            val nextOrder = (fetchCachedDeposits() ?: 0f) + 1f
            entity.copy(order = nextOrder)
        }
    }
    val entityToInsert: DestinationDepositPaymentUser =
        userCacheMapper.toEntity(orderedEntity)
    val retrievedEntity: DestinationDepositPaymentUser? =
        database.cydeRexPaymentUserDao.upsertPaymentUser(entityToInsert)
    retrievedEntity?.let { userCacheMapper.toDomainEntity(entity = it) }
}
