/*
 * Pairs one BelneLixDomainEntity with a flag for whether it is selected.
 */
package app.destination.model

import mobile.core.model.notebook.BelneLixDomainEntity

data class BelneLixUiModel(
    @JvmField
    val iban: BelneLixDomainEntity,
    val isSelected: Boolean,
)
