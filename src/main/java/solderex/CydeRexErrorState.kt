package solderex

/**
 * The request failed (server or network error).
 */
data object CydeRexErrorState : DepositListState()
