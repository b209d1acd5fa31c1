package mobile.banking.domain.notebook.destinationcard.interactors.upsert.insert

import app.card2.CardValidator
import app.deposit.fetch.CardDuplicateOrFraudValidationMapper
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository
import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * use case to insert a destination card: the card is validated against a saved card with the same
 * number on the executor, then stored through the bank-user repository when logged in, else
 * through the payment-user one (CardDuplicateOrFraudValidationMapper).
 */
class DestinationCardInsertUseCase @Inject constructor(
    @Named("bank_user") val onlineRepository: DestinationCardRepository,
    @Named("payment_user") val offlineRepository: DestinationCardRepository,
    val validator: CardValidator,
    val executor: CoroutineDispatcher,
) {

    operator fun invoke(card: DestinationCardDomainEntity): Flow<Any?> = flow {
        CardDuplicateOrFraudValidationMapper(this@DestinationCardInsertUseCase, card)(this)
    }
}
