/*
 * Deletes the bank-user entity matching this entity's id through the repository's dataStore.
 */
package cyderex.data


import mobile.core.model.notebook.CydeRexDomainEntity

suspend fun CydeRexRepositoryImpl.CydeRexLookupContinuation(entity: CydeRexDomainEntity): Any? {
  val ids = listOf(entity.id)
  return dataStore.deleteBankUserEntities(ids)
}
