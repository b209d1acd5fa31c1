package app.satchel.events

import loan.event.ViewState

/**
 * A result of a satchel (cartable) operation, such as a downloaded attachment, carried as a view state.
 */
abstract class SatchelResultEvent : ViewState
