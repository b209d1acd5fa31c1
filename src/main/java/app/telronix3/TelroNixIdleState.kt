package app.telronix3

import loan.event.ViewState

/** The registration inquiry's idle view state: nothing asked yet (app.state.continuation.EmptyCodeFlow's state). */
object TelroNixIdleState : ViewState
