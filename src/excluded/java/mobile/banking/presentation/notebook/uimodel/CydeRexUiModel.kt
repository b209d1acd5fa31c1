package mobile.banking.presentation.notebook.uimodel

import mobile.banking.data.notebook.destinationdeposit.model.DestinationDepositDomainEntity

/**
 * Pairs a saved deposit with its selection flag. It is immutable, so changing the flag needs
 * copy().
 */
data class CydeRexUiModel(
    val deposit: DestinationDepositDomainEntity,
    val isSelected: Boolean = false
)
