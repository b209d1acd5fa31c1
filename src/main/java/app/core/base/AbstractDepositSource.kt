package app.core.base

import loan.event.ViewState

/** A view state of the source-card filter screen (FilterSourceCardViewModel sets only these). */
interface AbstractDepositSource : ViewState
