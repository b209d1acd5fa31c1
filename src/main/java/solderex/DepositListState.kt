package solderex

import loan.event.ViewState

/**
 * A state of the destination-deposit select screen (list loaded, deposit inserted, busy, ...).
 */
abstract class DepositListState : ViewState
