package app.loan.events

import loan.event.StateEvent

/**
 * Requests handled by one screen (DownloadContractStateEvent, FetchStateEvent); each names itself and its error
 * text; as the view model's state events these are its message, detail and recoverable flag.
 */
sealed interface ScreenContentLambda : StateEvent {
    fun getErrorMessage(): String

    fun getEventName(): String

    fun isRetryable(): Boolean

    override fun getMessage(): String = getErrorMessage()

    override fun getDetail(): String = getEventName()

    override fun isRecoverable(): Boolean = isRetryable()
}
