package telredex

import loan.event.ViewState

/**
 * The bill option screen's view state (TelreDexViewModel); the screen only navigates, so this is
 * its one state.
 */
object OptionViewState : ViewState
