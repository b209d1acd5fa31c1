package mobile.banking.presentation.account.register.ui.identifyinfo

import mobile.banking.data.general.model.GeneralCategoryItemResponseDomainEntity

/**
 * Does nothing with the item, so selections never change any state.
 */
val previewItemCallback5 = object : (GeneralCategoryItemResponseDomainEntity) -> Unit {
    override fun invoke(it: GeneralCategoryItemResponseDomainEntity) {}
}
