package app.userdata

import app.cards.CardRepository
import app.deposit.DispatchingStateHandler
import app.destinationcard.events.UpdateDestinationCardOrderError
import app.error.model.GenericErrorResponse
import mobile.core.model.common.ErrorResponseDomainEntity

/**
 * Groups the two card repositories chosen between by login state.
 */
class BankPaymentRepositories(
    val bankUserRepository: CardRepository,
    val paymentUserRepository: CardRepository
){
    companion object {
         /**
          * Builds the error state from an empty error entity with kind 13; the repository argument
          * is not read.
          */
         suspend fun createErrorFlow(
             repository: BankPaymentRepositories,
             owner: UpdateDestinationCardOrderError) = DispatchingStateHandler(
                GenericErrorResponse(ErrorResponseDomainEntity()),
                owner,
                13
            ).map()
    }
}
