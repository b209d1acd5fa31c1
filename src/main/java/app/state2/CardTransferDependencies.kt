package app.state2

import loan.event.ViewState

/**
 * A view state of the sim card charge confirm screen (second pin sent, pin bought, top-up done).
 */
interface CardTransferDependencies : ViewState
