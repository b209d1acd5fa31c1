/*
 * Routes the destination-card list requests to one of two card repositories: the payment-user
 * repository when the user is logged in, and the bank-user one otherwise. Each invoke overload
 * wraps its work in a cold flow, so nothing runs until the flow is collected. A reorder goes
 * through CardSelectionFlow, and a delete goes through LoadBanksCollector. A fetch maps each
 * repository emission with RefreshCardsResultMapper.
 */
package app.userdata

import mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository as CardRepository
import app.deposit.DispatchingStateHandler
import app.card.sort.CardSelectionFlow
import app.destinationcard.events.DestinationCardRequest
import app.destinationcard.events.RefreshCardsRequest
import mobile.banking.util.AppUtils
import app.destinationcard.events.UpdateDestinationCardOrderError
import app.error.model.GenericErrorResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.core.model.common.ErrorResponseDomainEntity

class BankPaymentRepositories(
    val bankUserRepository: CardRepository,
    val paymentUserRepository: CardRepository
){
    /** The list screen's reorder (SymeNexListViewModel): the new order is stored for the current user kind. */
    operator fun invoke(request: UpdateDestinationCardOrderError): Flow<Any?> = flow {
        CardSelectionFlow(this@BankPaymentRepositories, request).collect(this)
    }

    /** The list screen's multiple delete (SymeNexListViewModel). */
    operator fun invoke(request: DestinationCardRequest): Flow<Any?> = flow {
        LoadBanksCollector(this@BankPaymentRepositories, request)(this)
    }

    /** The list screen's fetch (SymeNexListViewModel): the stored cards of the current user kind. */
    operator fun invoke(request: RefreshCardsRequest): Flow<Any?> = flow {
        // The login state is checked when the flow is collected, not when invoke is called. A
        // login between those two points changes which repository is used.
        val repository = if (AppUtils.isLoggedIn()) paymentUserRepository else bankUserRepository
        repository.fetchAllCards().collect { emit(RefreshCardsResultMapper(it, request).map()) }
    }

    companion object {
         /**
          * Builds a mapped error state for the reorder request from a default
          * ErrorResponseDomainEntity, with 13 passed to DispatchingStateHandler.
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
