package app.loanrequest.model

import loan.event.StateEvent

/**
 * Requests handled by one screen (DownloadContractStateEvent, SignStateEvent); each names itself and its error
 * text; as the view model's state events the name is its detail and isErrorState its recoverable flag.
 */
sealed interface ScreenContentLambda : StateEvent {
    fun getEventName(): String

    override fun getMessage(): String

    fun isErrorState(): Boolean

    override fun getDetail(): String = getEventName()

    override fun isRecoverable(): Boolean = isErrorState()
}
