package mobile.banking.domain.notebook.destinationcard.interactors.upsert.insert

import app.card2.CardValidator
import app.deposit.fetch.CardDuplicateOrFraudValidationMapper
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.error.model.ApiSuccess
import app.error.model.AuthenticationError
import app.error.model.ConnectionErrorResult
import app.error.model.GenericErrorResponse
import app.error.model.GenericErrorResult
import mobile.banking.data.common.api.Result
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

    /** The insert's markers as the repositories give them (the card-notebook flows' readers). */
    fun insert(card: DestinationCardDomainEntity): Flow<Any?> = flow {
        CardDuplicateOrFraudValidationMapper(this@DestinationCardInsertUseCase, card)(this)
    }

    /** The insert's outcome as a Result of the stored card (DestinationCardUpdateCardNumberUseCase). */
    operator fun invoke(card: DestinationCardDomainEntity): Flow<Result<DestinationCardDomainEntity>> =
        insert(card).map { marker ->
            when (marker) {
                is ApiSuccess -> Result.Success(marker.data as? DestinationCardDomainEntity ?: card)
                is GenericErrorResponse -> Result.GenericError(marker.errorResponseEntity)
                is AuthenticationError -> Result.AuthenticationError(marker.errorResponseEntity)
                ConnectionErrorResult -> Result.NoInternetError
                GenericErrorResult -> Result.NetworkError
                else -> Result.Loading
            }
        }
}
