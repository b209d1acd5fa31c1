/*
 * One-argument callback on the aliased deposit config item entity type. Invoke accepts the item,
 * ignores it and returns Unit.
 */
package mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.filter

import app.evdevia.domain.EvdeViaDepositConfigItemDomainEntity as CardSubsidiaryDepositConfigItemDomainEntity

internal object ScreenFilterPreviewItemClick3 :
    (CardSubsidiaryDepositConfigItemDomainEntity) -> Unit {
    override fun invoke(it: CardSubsidiaryDepositConfigItemDomainEntity) {
    }
}
