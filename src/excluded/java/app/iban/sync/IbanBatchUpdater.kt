package app.iban.sync

import androidx.room.util.performInTransactionSuspending
import app.iban.cache.BelneLixPaymentUserCacheEntity
import app.elberio.DeleteItemsCoroutine
import app.iban.dao.IbanPaymentDao
import app.iban.store.ElbeRio
import kotlin.jvm.internal.Ref
import mobile.core.model.notebook.BelneLixDomainEntity

class IbanBatchUpdater(
    private val repository: BelneLixLocalRepository,
    private val entities: List<BelneLixDomainEntity>,
    private val results: ArrayList<Long>,
    private val scoreRef: Ref.FloatRef
) {
    suspend fun run(): List<BelneLixDomainEntity>? {
        val mapper = repository.mapper
        val itemDao = repository.itemDao
        val transferEntities = entities.map { domain ->
            io.sentry.c.q(domain.id, results)
            // Entities without an order get consecutive values after the running score, for
            // example score 3.0 gives 4.0, 5.0; the score ref keeps the last value used.
            val updated = if (domain.order == null) {
                scoreRef.element += 1f
                domain.copy(order = scoreRef.element)
            } else {
                domain
            }
            mapper.toTransferEntity(updated)
        }
        val dao = (itemDao.target as ElbeRio).target as IbanPaymentDao
        // All entities are written in a single transaction, so either the whole batch is stored or
        // none of it.
        val saved = performInTransactionSuspending(dao.database, DeleteItemsCoroutine(dao, transferEntities)) as List<BelneLixPaymentUserCacheEntity>?
        return saved?.map(mapper::toDomainEntity)
    }
}
