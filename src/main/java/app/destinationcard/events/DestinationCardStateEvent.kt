package app.destinationcard.events

/**
 * Requests handled by one screen (DeleteDestinationCardStateEvent, GetCardOwnerNameStateEvent,
 * InsertDestinationCardStateEvent, UpdateDestinationCardOrderStateEvent); each names itself and its error text.
 */
sealed interface DestinationCardStateEvent {
    fun errorMessage(): String

    fun eventName(): String

    fun isRetryable(): Boolean
}
