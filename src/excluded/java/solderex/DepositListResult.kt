package solderex

import loan.event.ViewState

/**
 * A state of the destination-deposit list screen (list loaded, ...).
 */
abstract class DepositListResult : ViewState
