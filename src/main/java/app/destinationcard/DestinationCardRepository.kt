package app.destinationcard

import app.card.sort.CardPositionLambda
import app.destinationcard.events.DeleteDestinationCardError
import app.destinationcard.events.UpdateDestinationCardOrderStateEvent
import app.error.model.GenericErrorResponse
import app.deposit.DispatchingStateHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository as CardRepository

/**
 * Aggregates card operations from either the bank-user or payment-user repository
 * depending on login state.
 */
class DestinationCardRepository(
	val bankUserRepository: CardRepository,
	val paymentUserRepository: CardRepository,
) {
	/**
	 * The flow is cold, so the repository choice is made each time the flow is collected, not when
	 * cardFlow is called.
	 */
	fun cardFlow(card: DestinationCardDomainEntity): Flow<Any?> = flow {
		CardSelectCoroutine(this@DestinationCardRepository, card).invoke(this)
	}

	/** The single delete of the list screen (SymeNexListViewModel): deletes the event's card. */
	operator fun invoke(event: DeleteDestinationCardError): Flow<Any?> =
		cardFlow(event.card).map { DeleteCardsResultMapper(it as app.error.model.SealedMarker, event).map() }

	companion object {
		@JvmStatic
		suspend fun errorFlow(
			repository: DestinationCardRepository,
			event: UpdateDestinationCardOrderStateEvent,
		): Any? {
			// The state starts from an empty ErrorResponseDomainEntity wrapped as a
			// GenericErrorResponse, and kind 14 selects its dispatch path.
			val localState = DispatchingStateHandler(
				GenericErrorResponse(ErrorResponseDomainEntity()),
				event,
				14,
			)
			// The mapped state is returned unchanged.
			return localState.map()
		}
	}
}
