package solderex

/**
 * Nothing loaded yet.
 */
data object InitialState : DepositListState()
