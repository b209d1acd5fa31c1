/*
 * Takes one CydeRexDomainEntity under the DestinationDepositDomainEntity alias and ignores it; the
 * body is empty.
 */
package mobile.banking.presentation.notebook.alsavio.list

import mobile.core.model.notebook.CydeRexDomainEntity as DestinationDepositDomainEntity

internal object AlsaVioListScreenPreviewLambda6 : (DestinationDepositDomainEntity) -> Unit {
	override fun invoke(deposit: DestinationDepositDomainEntity) {
	}
}
