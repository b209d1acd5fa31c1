/*
 * Accepts a DestinationDepositDomainEntity, which is CydeRexDomainEntity by alias, and has no
 * effect when called.
 */
package mobile.banking.presentation.notebook.alsavio.list

import mobile.core.model.notebook.CydeRexDomainEntity as DestinationDepositDomainEntity

internal object AlsaVioListScreenPreviewLambda8 : (DestinationDepositDomainEntity) -> Unit {
	override fun invoke(deposit: DestinationDepositDomainEntity) {
	}
}
