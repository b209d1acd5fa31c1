/*
 * Upserts the shared entity into the bank-user cache through the database's DAO and writes the id
 * the cache assigns back into the shared Ref.
 */
package app.iban.sync

import app.datasource.DataSourceAdapter
import app.iban.cache.BelneLixBankUserCacheEntity
import kotlin.jvm.internal.Ref
import mobile.core.model.notebook.BelneLixDomainEntity

class IbanEntityLoader(
    private val dataSource: IbanRepository,
    private val entityRef: Ref.ObjectRef<BelneLixDomainEntity>
) {
    suspend fun run(): BelneLixDomainEntity? {
        val mapper = dataSource.belneLixBankUserCacheMapper
        val transferEntity = mapper.toTransferEntity(entityRef.element)
        val saved: BelneLixBankUserCacheEntity? =
            (dataSource.database.target as DataSourceAdapter).dao.upsertUser(transferEntity)
        return saved?.let { domain ->
            val newEntity = mapper.toDomainEntity(domain)
            // Only the id is taken from the saved row. Other fields of the shared entity, such as
            // mbsId, are kept.
            entityRef.element = entityRef.element.copy(id = newEntity.id)
            newEntity
        }
    }
}
