package drabeza

/**
 * Contract for subsidiary-deposit requests: user-facing error text, an event name, and retry
 * permission.
 */
sealed interface DepositStateEvent{
    fun getErrorMessage(): String
    fun getEventName(): String
    fun isRetryable(): Boolean
}
