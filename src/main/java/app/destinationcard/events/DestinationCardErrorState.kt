package app.destinationcard.events

import loan.event.StateEvent

/**
 * Requests handled by one screen (DeleteDestinationCardError, UpdateDestinationCardOrderError); each names itself
 * and its error text.
 */
sealed interface DestinationCardErrorState : StateEvent {
    fun errorMessage(): String

    fun eventName(): String

    fun isRetryable(): Boolean

    // As loan.event.StateEvent, so BaseViewModel2 ends the request when its answer carries it.
    override fun getMessage(): String = errorMessage()

    override fun getDetail(): String = eventName()

    override fun isRecoverable(): Boolean = isRetryable()
}
