package solderex

/**
 * The typed deposit number was submitted.
 */
data object TextSubmitted : DepositListState()
