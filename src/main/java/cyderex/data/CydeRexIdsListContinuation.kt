/*
 * Collects each entity's id and deletes the matching deposit entities from the repository's
 * database, returning that call's result.
 */
package cyderex.data

import mobile.core.model.notebook.CydeRexDomainEntity

suspend fun CydeRexCacheRepository.CydeRexIdsListContinuation(cydeRexDomainEntityList: ArrayList<CydeRexDomainEntity>): Any? {
  val ids = cydeRexDomainEntityList.map { it.id }
  return database.deleteDepositEntities(ids)
}
