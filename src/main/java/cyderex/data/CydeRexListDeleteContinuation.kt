/*
 * Deletes the one deposit entity carrying this entity's id from the repository's database.
 */
package cyderex.data


import mobile.core.model.notebook.CydeRexDomainEntity

suspend fun CydeRexCacheRepository.CydeRexListDeleteContinuation(entity: CydeRexDomainEntity): Any? {
  val ids = listOf(entity.id)
  return database.deleteDepositEntities(ids)
}
