package app.core.contract

/**
 * Asks the purchase report list to clear its search text and load again.
 */
object ClearSearchEvent : DepositStateSource
