package app.transfer2

import loan.event.ViewState

/**
 * The deposit alias screen's view states, as DepositAliasObserver tells them apart: Busy shows the
 * progress dialog, Idle dismisses it, Success closes the screen with RESULT_OK.
 */
interface UiState : ViewState

/** The alias update is running. */
object BusyState : UiState

/** Nothing runs (the update failed or has not started). */
object IdleState : UiState

/** The alias was saved. */
object SuccessState : UiState
