package app.rentaro

import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity

/** A category row the religion sheet lists and hands back when picked (the view model's category items). */
typealias ICategory = GeneralCategoryItemResponseDomainEntity
