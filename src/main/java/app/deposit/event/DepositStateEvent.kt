package app.deposit.event

import loan.event.ViewState

/**
 * A state of the hamyari deposit list (FetchHamyariDepositsViewModel's view state): [Success] with the
 * deposits, or one of the states below, which CardResponseMapper kind 5 sets for an empty list, an error
 * and loading, and BaseCashingDetailsFragment kind 10 turns into the list's content state.
 */
sealed interface DepositStateEvent : ViewState {
    data object Empty : DepositStateEvent
    data object Error : DepositStateEvent
    data object Loading : DepositStateEvent
}
