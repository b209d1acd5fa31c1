package app.iban.sync

import androidx.room.util.performInTransactionSuspending
import app.iban.cache.BelneLixPaymentUserCacheEntity
import app.elberio.DeleteItemCoroutine
import app.iban.dao.IbanPaymentDao
import app.iban.store.ElbeRio
import mobile.core.model.notebook.BelneLixDomainEntity

class IbanScoreIncrementer(
    private val repository: BelneLixLocalRepository,
    private val ibanEntity: BelneLixDomainEntity
) {
    suspend fun run(): BelneLixDomainEntity? {
        val mapper = repository.mapper
        val itemDao = repository.itemDao
        // An entity without an order is placed after the current maximum weight, for example max
        // 4.0 gives 5.0; with no stored weight it gets 1.0.
        val updated = if (ibanEntity.order == null) {
            ibanEntity.copy(order = (repository.findMaxWeight() ?: 0f) + 1f)
        } else {
            ibanEntity
        }
        val transferEntity = mapper.toTransferEntity(updated)
        val dao = (itemDao.target as ElbeRio).target as IbanPaymentDao
        // Runs in one Room transaction; a null result maps to a null return instead of an entity.
        val saved = performInTransactionSuspending(dao.database, DeleteItemCoroutine(dao, transferEntity)) as BelneLixPaymentUserCacheEntity?
        return saved?.let { mapper.toDomainEntity(it) }
    }
}
