package mobile.banking.presentation.notebook.uimodel

import mobile.core.model.notebook.LannoRaDomainEntity as OtherLoanDomainEntity

/**
 * Pairs one loan entity with a selection flag that, as a var, can change in place.
 */
data class LannoRaUiModel(
    val loan: OtherLoanDomainEntity,
    var isSelected: Boolean = false
)
