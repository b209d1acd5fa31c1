package cardfilter

import loan.event.ViewState

/** The source-card filter screen before any state was set (FilterSourceCardViewModel's initial state). */
object FilterSourceCardInitialState : ViewState
