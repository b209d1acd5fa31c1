package app.satchel.events

/**
 * An operation the satchel (cartable) screen runs: its name, the error text shown when it fails,
 * and whether a failed run may be retried.
 */
interface SatchelStateEvent {
    val eventName: String
    val errorMessage: String
    val isRetryable: Boolean
}
