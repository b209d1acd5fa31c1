package belnelix.action

import loan.event.ViewState

/**
 * View states of one screen (IbanListSuccess).
 */
sealed class IbanResult : ViewState
