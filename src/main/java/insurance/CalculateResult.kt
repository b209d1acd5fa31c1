package insurance

import loan.event.ViewState

/**
 * View states of one screen (CalculateSuccess).
 */
sealed interface CalculateResult : ViewState
