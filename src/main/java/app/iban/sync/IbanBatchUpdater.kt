/*
 * Assigns missing order values to a batch of payment-user entities and upserts them all in one DAO
 * call. The saved rows are then mapped back to domain entities, and the shared FloatRef carries
 * the running order between calls.
 */
package app.iban.sync

import app.iban.cache.BelneLixPaymentUserCacheEntity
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
        val dao = repository.dao
        val transferEntities = entities.map { domain ->
            io.sentry.c.q(domain.id, results)
            val updated = if (domain.order == null) {
                // Each null order gets the next value. With scoreRef at 3f, two such entities get
                // 4f and 5f, and scoreRef ends at 5f.
                scoreRef.element += 1f
                domain.copy(order = scoreRef.element)
            } else {
                domain
            }
            mapper.toTransferEntity(updated)
        }
        val saved: List<BelneLixPaymentUserCacheEntity>? = dao.upsertUsers(transferEntities)
        // A null DAO result yields null, not an empty list.
        return saved?.map(mapper::toDomainEntity)
    }
}
