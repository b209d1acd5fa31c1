package loan.contract

import loan.event.StateEvent

/**
 * Requests handled by one screen (DownloadContractStateEvent, RejectStateEvent); each names itself and its error
 * text; as the view model's state events the name is its detail and isError its recoverable flag.
 */
sealed interface LoanEvent : StateEvent {
    fun getErrorMessage(): String

    fun getEventName(): String

    fun isError(): Boolean

    override fun getMessage(): String = getErrorMessage()

    override fun getDetail(): String = getEventName()

    override fun isRecoverable(): Boolean = isError()
}
