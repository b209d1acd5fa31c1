/*
 * Pairs one DestinationCardDomainEntity with a flag for whether it is selected.
 */
package app.destination.model

import mobile.core.model.notebook.DestinationCardDomainEntity

data class DestinationCardUiModel(
    @JvmField
    val card: DestinationCardDomainEntity,
    val isSelected: Boolean,
)
