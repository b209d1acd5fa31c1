package mobile.banking.presentation.account.register.ui.address

import mobile.banking.data.general.model.GeneralCategoryItemResponseDomainEntity

/**
 * Ignores the selected category; it only fills a required callback slot with a no-op.
 */
private object EvrabexAddressPreviewCategoryCallback2 : Function1<GeneralCategoryItemResponseDomainEntity, Unit> {
    override fun invoke(it: GeneralCategoryItemResponseDomainEntity) {}
}
