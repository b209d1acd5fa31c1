package mobile.banking.data.general.api.mapper

import app.bank2.GeneralCategoryResponseApiEntity
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import mobile.banking.data.util.EntityMapper

class GeneralCategoryResponseMapper : EntityMapper<GeneralCategoryResponseApiEntity, List<GeneralCategoryItemResponseDomainEntity>> {
  /**
   * The item id becomes the title and the name becomes the value; a null item list yields null.
   */
  override fun mapFromEntity(entity: GeneralCategoryResponseApiEntity): List<GeneralCategoryItemResponseDomainEntity>? {
    return entity.items?.map {
      GeneralCategoryItemResponseDomainEntity(
        title = it.id,
        value = it.name,
      )
    }
  }

  /**
   * Only response-to-domain mapping is used; this direction always returns null.
   */
  override fun mapToEntity(domainEntity: List<GeneralCategoryItemResponseDomainEntity>): GeneralCategoryResponseApiEntity? {
    return null
  }
}
