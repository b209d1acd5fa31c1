/*
 * Converts a branch-list response into domain branch entities, copying code, name and the default,
 * virtual and delivery-service flags one to one.
 */
package mobile.banking.data.general.api.mapper

import app.bank2.BranchListResponseApiEntity
import app.satchel.model.BranchDomainEntity
import mobile.banking.data.util.EntityMapper

class BranchListResponseMapper : EntityMapper<BranchListResponseApiEntity, List<BranchDomainEntity>> {
  override fun mapFromEntity(entity: BranchListResponseApiEntity): List<BranchDomainEntity>? {
    // A null branch list yields null, not an empty list, while an empty list maps to an empty
    // list.
    return entity.branchList?.map {
      BranchDomainEntity(
        code = it.code,
        name = it.name,
        isDefault = it.isDefault,
        isVirtual = it.isVirtual,
        includeDeliveryService = it.includeDeliveryService
      )
    }
  }

  /**
   * Returns null for any input.
   */
  override fun mapToEntity(domainEntity: List<BranchDomainEntity>): BranchListResponseApiEntity? {
    return null
  }
}
