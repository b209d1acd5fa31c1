package mobile.banking.presentation.notebook.alsavio.list

import mobile.banking.data.notebook.destinationdeposit.model.DestinationDepositDomainEntity

/**
 * Preview deposit callback; does nothing with the given deposit.
 */
internal object AlsaVioListScreenPreviewLambda6 : (DestinationDepositDomainEntity) -> Unit {
	override fun invoke(deposit: DestinationDepositDomainEntity) {
	}
}
