package app.destinationcard.events

/**
 * Requests handled by one screen (DeleteDestinationCardError, UpdateDestinationCardOrderError); each names itself
 * and its error text.
 */
sealed interface DestinationCardErrorState {
    fun errorMessage(): String

    fun eventName(): String

    fun isRetryable(): Boolean
}
