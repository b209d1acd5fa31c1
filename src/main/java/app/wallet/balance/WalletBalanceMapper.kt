/*
 * Builds the error DataState for wallet balance events and exposes the balance request as a Flow.
 * Its repository and default dispatcher are public fields that balanceStateFlow reads.
 * createErrorState is the one error shape used by both balanceStateFlow and BalanceFlowHandler.
 * Nothing runs until the Flow returned by attempt is collected.
 */
package app.wallet.balance

import app.wallet.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.EmptyMessage
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.banking.domain.wallet.state.WalletListViewState
import wallet.events.WalletBalanceStateEvent
import transfer.ceiling.result.StateEvent
import wallet.invoice.validation.ZoneValidator

class WalletBalanceMapper @Inject constructor(
    val repository: CoroutineDispatchers,
    val zone: ZoneValidator,
    val defaultDispatcher: CoroutineDispatcher
) {
    /**
     * The event must be a WalletBalanceStateEvent, or the cast throws. A null account number
     * becomes "" in BalanceError. A null or empty account number switches the UI component to
     * EmptyMessage: null gives BalanceError("", message) with EmptyMessage, while "123" gives
     * CardListCategory.
     */
    fun createErrorState(stateEvent: StateEvent, message: String): DataState {
        val requestDomainEntity =
            (stateEvent as WalletBalanceStateEvent).requestDomainEntity
        val walletListViewState = WalletListViewState.BalanceError(
            requestDomainEntity.accountNumber ?: "",
            message
        )
        // The same message goes into both the response message and the view state, and the
        // original event is attached unchanged.
        return DataState(
            responseStateMessage = ResponseStateMessage(
                Response2(
                    message = message,
                    uiComponentType = if (requestDomainEntity.accountNumber.isNullOrEmpty()) EmptyMessage else CardListCategory.INSTANCE,
                    messageType = ErrorTypes.INSTANCE
                )
            ),
            viewState = walletListViewState,
            stateEvent = stateEvent
        )
    }

    /** The balance request of [stateEvent] (WalletListViewModel's balance events), as balanceStateFlow runs it. */
    fun attempt(stateEvent: StateEvent): Flow<DataState> = flow { balanceStateFlow(stateEvent, this@WalletBalanceMapper) }
}
