/*
 * Maps a domain entity to a bank-user row and upserts it through the delegate's DAO. It maps the
 * returned row back, or gives null.
 */
package cyderex.data

import app.depositlocal.DepositLocalSource
import deposit.mapper.DepositDomainMapper
import mobile.banking.data.notebook.cyderex.cache.model.CydeRexBankUserCacheEntity as DestinationDepositBankUser
import mobile.core.model.notebook.CydeRexDomainEntity

internal suspend fun saveDepositEntity(
    repository: CydeRexRepositoryImpl,
    entity: CydeRexDomainEntity
): CydeRexDomainEntity? = with(repository) {
    val entityToInsert: DestinationDepositBankUser = DepositDomainMapper.toEntity(entity)
    val retrievedEntity: DestinationDepositBankUser? =
        (dataStore.delegate as DepositLocalSource).dao.upsertBankUser(entityToInsert)
    retrievedEntity?.let { DepositDomainMapper.toDomainEntity(entity = it) }
}
