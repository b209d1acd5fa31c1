package mobile.banking.domain.card.managedeposit

import app.evdevia.domain.EvdeViaDepositConfigItemDomainEntity as CardSubsidiaryDepositConfigItemDomainEntity

object ManageCardDepositConst {
    const val SUBSIDIARY_DEPOSIT_KEYWORD = "سپرده فرعی"
    const val CARD_KEYWORD = "کارت"
    const val EMPTY_LIST_ERROR = "موردی یافت نشد."
    /**
     * Lower bound for year pickers in this feature.
     */
    const val MIN_SELECTABLE_YEAR = 1384
    const val FETCH_COMMISSION_CONFIG_ERROR = "خطا در بازیابی اطلاعات"
    const val ADD_SUBSIDIARY_DEPOSIT_SUCCESS_MESSAGE = "افزودن سپرده فرعی با موفقیت انجام شد."
    const val REMOVE_SUBSIDIARY_DEPOSIT_SUCCESS_MESSAGE = "سپرده فرعی با موفقیت حذف شد."
    /**
     * A null key marks the "all" option, so no status filter is applied.
     */
    val defaultStatusFilterType = CardSubsidiaryDepositConfigItemDomainEntity(
        key = null,
        value = "همه"
    )
    val defaultSubSystemFilterType = CardSubsidiaryDepositConfigItemDomainEntity(
        key = null,
        value = "همه"
    )
    /**
     * Unlike the other defaults, this "all" option uses key 2 rather than null.
     */
    val defaultChangeTypeFilterType = CardSubsidiaryDepositConfigItemDomainEntity(
        key = 2,
        value = "همه"
    )
}
