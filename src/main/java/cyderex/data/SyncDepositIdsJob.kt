package cyderex.data

import mobile.core.model.notebook.CydeRexDomainEntity

/**
 * Passes the ids of the provided [entities] to the data store and returns its result.
 *
 * @param entities The list of destination deposit domain entities whose ids are passed on.
 */
internal suspend fun syncDepositIdsJob(
    repository: CydeRexRepositoryImpl,
    entities: ArrayList<CydeRexDomainEntity>,
) = repository.dataStore.deleteBankUserEntities(
    entities.map { it.id }
)
