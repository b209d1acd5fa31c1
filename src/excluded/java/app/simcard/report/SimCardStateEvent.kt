package app.simcard.report

/**
 * An event of the sim card charge report list: its name, the error text shown when it fails,
 * and whether a failed run may be retried.
 */
sealed interface SimCardStateEvent {
    fun errorMessage(): String
    fun eventName(): String
    fun isRetryable(): Boolean
}
