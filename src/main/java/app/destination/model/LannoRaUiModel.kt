/*
 * Pairs one LannoRaDomainEntity with a flag for whether it is selected.
 */
package app.destination.model

import mobile.core.model.notebook.LannoRaDomainEntity

data class LannoRaUiModel(
    @JvmField
    val loan: LannoRaDomainEntity,
    val isSelected: Boolean,
)
