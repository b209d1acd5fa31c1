package mobile.banking.presentation.notebook.uimodel

import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * Pairs one card entity with a selection flag that, as a var, can change in place.
 */
data class DestinationCardUiModel(
    val card: DestinationCardDomainEntity,
    var isSelected: Boolean = false
)
