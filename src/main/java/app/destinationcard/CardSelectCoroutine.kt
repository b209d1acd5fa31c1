/*
 * Forwards the flow of the chosen repository's deleteCard call to the outer collector, through a
 * ForwardingCollector with 29 or a MappingCollector of kind 0.
 */
package app.destinationcard

import app.collect.ForwardingCollector
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.AppUtils
import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * Body of [DestinationCardRepository.cardFlow]: collects from the payment-user repository
 * when [AppUtils.isLoggedIn], otherwise from the bank-user repository.
 */
internal class CardSelectCoroutine(
	private val repository: DestinationCardRepository,
	private val card: DestinationCardDomainEntity,
) {
	suspend operator fun invoke(collector: FlowCollector<Any?>) {
		// Login state is read once per invoke, so logging in or out mid-collection does not switch
		// repositories.
		if (AppUtils.isLoggedIn()) {
			repository.paymentUserRepository
				.deleteCard(card)
				.collect(ForwardingCollector(collector, 29))
		} else {
			// Kind 0 casts each value to SealedMarker, so any other type, or null, throws.
			repository.bankUserRepository
				.deleteCard(card)
				.collect(MappingCollector(collector, 0))
		}
	}
}
