/*
 * Each sealed deposit event supplies its own error message, name and retry flag, and the
 * StateEvent methods simply delegate to them.
 */
package drabeza

import loan.event.StateEvent

sealed interface DepositStateEvent : StateEvent {
    fun getErrorMessage(): String
    fun getEventName(): String
    fun isRetryable(): Boolean
    override fun getMessage(): String = getErrorMessage()
    override fun getDetail(): String = getEventName()
    override fun isRecoverable(): Boolean = isRetryable()
}
