/*
 * Pairs one CydeRexDomainEntity with a flag for whether it is selected.
 */
package app.destination.model

import mobile.core.model.notebook.CydeRexDomainEntity

data class CydeRexUiModel(
    @JvmField
    val deposit: CydeRexDomainEntity,
    val isSelected: Boolean,
)
