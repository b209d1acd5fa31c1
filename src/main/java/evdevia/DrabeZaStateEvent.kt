package evdevia

import loan.event.StateEvent

/**
 * Requests of the subsidiary-deposit report filter (GetReportListStateEvent, GetConfigStateEvent);
 * each names itself and its error text, the state event's detail and message.
 */
sealed interface DrabeZaStateEvent : StateEvent {
    fun getErrorMessage(): String

    fun getErrorName(): String

    fun isRetryable(): Boolean

    override fun getMessage(): String = getErrorMessage()

    override fun getDetail(): String = getErrorName()

    override fun isRecoverable(): Boolean = isRetryable()
}
