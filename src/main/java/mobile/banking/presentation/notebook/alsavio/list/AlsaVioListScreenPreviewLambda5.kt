/*
 * Callback receiving a DestinationDepositDomainEntity, an alias of CydeRexDomainEntity, that
 * ignores it and does nothing.
 */
package mobile.banking.presentation.notebook.alsavio.list

import mobile.core.model.notebook.CydeRexDomainEntity as DestinationDepositDomainEntity

internal object AlsaVioListScreenPreviewLambda5 : (DestinationDepositDomainEntity) -> Unit {
	override fun invoke(deposit: DestinationDepositDomainEntity) {
	}
}
