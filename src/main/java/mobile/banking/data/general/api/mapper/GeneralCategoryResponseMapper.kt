/*
 * Converts a general-category response, the one type shared by the state, city, marriage-status
 * and religion calls, into a list of domain items.
 */
package mobile.banking.data.general.api.mapper

import app.bank2.GeneralCategoryResponseApiEntity
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import mobile.banking.data.util.EntityMapper

class GeneralCategoryResponseMapper : EntityMapper<GeneralCategoryResponseApiEntity, List<GeneralCategoryItemResponseDomainEntity>> {
  /**
   * Each item keeps its id and name; a null item list yields null.
   */
  override fun mapFromEntity(entity: GeneralCategoryResponseApiEntity): List<GeneralCategoryItemResponseDomainEntity>? {
    // Items keep their original order, and an empty list maps to an empty list.
    return entity.items?.map {
      GeneralCategoryItemResponseDomainEntity(
        id = it.id,
        name = it.name,
      )
    }
  }

  /**
   * Returns null for any input, so no conversion back to the response type takes place.
   */
  override fun mapToEntity(domainEntity: List<GeneralCategoryItemResponseDomainEntity>): GeneralCategoryResponseApiEntity? {
    return null
  }
}
