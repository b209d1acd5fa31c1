package app.events

/**
 * Asks the installment-payment report list to clear its search text and load again.
 */
object ResetSearch : EventSource
