/*
 * Accepts a category item and discards it, giving a no-op handler for a category-selection
 * callback parameter.
 */
package mobile.banking.presentation.account.register.ui.address

import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity

private object EvrabexAddressPreviewCategoryCallback2 : Function1<GeneralCategoryItemResponseDomainEntity, Unit> {
    override fun invoke(it: GeneralCategoryItemResponseDomainEntity) {}
}
