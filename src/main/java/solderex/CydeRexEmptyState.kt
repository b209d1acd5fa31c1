package solderex

/**
 * The request returned no data.
 */
data object CydeRexEmptyState : DepositListState()
