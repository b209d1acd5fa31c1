/*
 * Accepts a category item and ignores it, serving as a do-nothing handler wherever a category
 * callback is required.
 */
package mobile.banking.presentation.account.register.ui.address

import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity

private object EvrabexAddressPreviewCategoryCallback1 : Function1<GeneralCategoryItemResponseDomainEntity, Unit> {
    override fun invoke(it: GeneralCategoryItemResponseDomainEntity) {}
}
