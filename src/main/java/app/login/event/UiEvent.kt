package app.login.event

import loan.event.StateEvent

/**
 * Requests handled by one screen (LoginStateEvent); each names itself and its error text.
 */
sealed interface UiEvent : StateEvent {
    fun getErrorMessage(): String

    fun getEventName(): String

    val isLoginRequired: Boolean
    override fun getMessage(): String = getErrorMessage()
    override fun getDetail(): String = getEventName()
    override fun isRecoverable(): Boolean = isLoginRequired
}
