/*
 * Holds an object implementing a function type over GeneralCategoryItemResponseDomainEntity; its
 * empty invoke ignores every item passed.
 */
package mobile.banking.presentation.account.register.ui.identifyinfo

import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity

val previewItemCallback5 = object : (GeneralCategoryItemResponseDomainEntity) -> Unit {
    override fun invoke(it: GeneralCategoryItemResponseDomainEntity) {}
}
