/*
 * Pairs one IBAN entity with a selection flag; being a val, selection changes through copy().
 */
package mobile.banking.presentation.notebook.uimodel

import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity

data class BelneLixUiModel(
    val iban: DestinationIbanDomainEntity,
    val isSelected: Boolean = false
)
