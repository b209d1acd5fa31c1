/*
 * Gives a payment-user entity an order if it lacks one, then upserts it through the DAO. It
 * returns the saved row as a domain entity, or null when the DAO returns null.
 */
package app.iban.sync

import app.iban.cache.BelneLixPaymentUserCacheEntity
import mobile.core.model.notebook.BelneLixDomainEntity

class IbanScoreIncrementer(
    private val repository: BelneLixLocalRepository,
    private val ibanEntity: BelneLixDomainEntity
) {
    suspend fun run(): BelneLixDomainEntity? {
        val mapper = repository.mapper
        val dao = repository.dao
        val updated = if (ibanEntity.order == null) {
            // The new order is one above the current maximum: a max of 7f gives 8f, and a null
            // maximum gives 1f.
            ibanEntity.copy(order = (dao.getMaxOrder() ?: 0f) + 1f)
        } else {
            ibanEntity
        }
        val transferEntity = mapper.toTransferEntity(updated)
        val saved: BelneLixPaymentUserCacheEntity? = dao.upsertUser(transferEntity)
        return saved?.let { mapper.toDomainEntity(it) }
    }
}
