package mobile.banking.presentation.notebook.uimodel

import mobile.core.model.notebook.CydeRexDomainEntity as DestinationDepositDomainEntity

/**
 * Pairs a saved deposit with its selection flag. It is immutable, so changing the flag needs
 * copy().
 */
data class CydeRexUiModel(
    @JvmField
    val deposit: DestinationDepositDomainEntity,
    val isSelected: Boolean = false
)
