package bank.state

import loan.event.ViewState

/**
 * A state of the bank list (SelectBankViewModel's view state): [Success] with the banks, or one of
 * the states below, which BaseCashingDetailsFragment kind 9 turns into the bank sheet's content state.
 */
sealed interface BankState : ViewState {
    data object Empty : BankState
    data object Error : BankState
    data object Loading : BankState
}
