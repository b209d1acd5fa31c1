/*
 * Turns a category API response into domain items, keeping each id and passing each name through
 * DialogUtil.normalizeText. Null items map to null, and an empty list maps to an empty list.
 */
package app.category.mapper

import app.bank2.GeneralCategoryItemResponseApiEntity
import app.bank2.GeneralCategoryResponseApiEntity
import mobile.banking.util.DialogUtil
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity

object GeneralCategoryMapper {

    fun toCategoryItems(entity: GeneralCategoryResponseApiEntity): ArrayList<GeneralCategoryItemResponseDomainEntity>? {
        return entity.items?.map { item: GeneralCategoryItemResponseApiEntity ->
            GeneralCategoryItemResponseDomainEntity(
                id = item.id,
                name = DialogUtil.normalizeText(item.name)
            )
        } as ArrayList<GeneralCategoryItemResponseDomainEntity>?
    }
}
