package app.state

import loan.event.ViewState

/**
 * A state of the registration waiting screen (user created, state inquired, video compared).
 */
abstract class TelroNixViewState : ViewState
