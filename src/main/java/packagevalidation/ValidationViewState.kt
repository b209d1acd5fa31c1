package packagevalidation

import loan.event.ViewState

/**
 * The internet-package number check's outcome (velroren.SettlementDebtFlow): a passed check is
 * [Valid], a failed one [InvalidationViewState.Invalid].
 */
sealed interface ValidationViewState : ViewState {
    object Valid : ValidationViewState
}

sealed interface InvalidationViewState : ViewState {
    object Invalid : InvalidationViewState
}
