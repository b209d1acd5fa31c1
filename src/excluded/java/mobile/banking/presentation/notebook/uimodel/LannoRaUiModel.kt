package mobile.banking.presentation.notebook.uimodel

import mobile.banking.data.notebook.otherloan.model.OtherLoanDomainEntity

/**
 * Pairs a saved loan with its selection flag. isSelected is var, so it can change without copying.
 */
data class LannoRaUiModel(
    val loan: OtherLoanDomainEntity,
    var isSelected: Boolean = false
)
