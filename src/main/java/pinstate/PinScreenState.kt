package pinstate

import loan.event.ViewState

/**
 * The issue-card PIN screens' state as ScreenLambda's PIN constructor takes it: a view state of the
 * first-PIN or the second-PIN screen (both are loan.event.ViewState).
 */
typealias PinScreenState = ViewState
