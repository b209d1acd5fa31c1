package app.simcard.report

import loan.event.StateEvent

/**
 * An event of the sim card charge report list: its name, the error text shown when it fails,
 * and whether a failed run may be retried; as the view model's state events these are its
 * message, detail and recoverable flag.
 */
sealed interface SimCardStateEvent : StateEvent {
    fun errorMessage(): String
    fun eventName(): String
    fun isRetryable(): Boolean
    override fun getMessage(): String = errorMessage()
    override fun getDetail(): String = eventName()
    override fun isRecoverable(): Boolean = isRetryable()
}
