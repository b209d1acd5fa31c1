package app.events

/**
 * First state of the installment-payment report list, before the first fetch answers.
 */
object ListEventSource : EventSource
