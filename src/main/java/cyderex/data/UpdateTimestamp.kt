/*
 * Sends the entity to the API service and copies back the returned mbsId; a null reply leaves the
 * entity unchanged.
 */
package cyderex.data

import mobile.core.model.notebook.CydeRexDomainEntity

internal suspend fun updateTimestamp(
    repository: CydeRexRepositoryImpl,
    entity: CydeRexDomainEntity
): CydeRexDomainEntity = with(repository) {
    val mbsId: Long? = apiService.addSoldeRex(entity)
    if (mbsId != null) entity.copy(mbsId = mbsId) else entity
}
