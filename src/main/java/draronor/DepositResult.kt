package draronor

import loan.event.ViewState

/**
 * View states of one screen (Success).
 */
sealed interface DepositResult : ViewState
