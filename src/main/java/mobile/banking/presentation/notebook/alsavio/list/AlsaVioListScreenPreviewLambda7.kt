/*
 * Callback over the aliased CydeRexDomainEntity type whose empty body discards the deposit it
 * receives.
 */
package mobile.banking.presentation.notebook.alsavio.list

import mobile.core.model.notebook.CydeRexDomainEntity as DestinationDepositDomainEntity

internal object AlsaVioListScreenPreviewLambda7 : (DestinationDepositDomainEntity) -> Unit {
	override fun invoke(deposit: DestinationDepositDomainEntity) {
	}
}
