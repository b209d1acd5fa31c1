package solderex

/**
 * The destination deposit was removed from the notebook.
 */
data object CydeRexRemovedState : DepositListState()
