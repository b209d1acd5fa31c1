package app.cyderex

import loan.event.StateEvent

/**
 * Requests handled by one screen (CydeRexInsertStateEvent, CydeRexUpdateStateEvent); each names itself and its
 * error text. The add/edit saved-deposit view model runs each one as the state event of its request
 * (BaseViewModel2.handleStateEvent), so the message and the name are the event's.
 */
sealed interface ScreenContentLambda : StateEvent {
    fun errorMessage(): String

    fun eventName(): String

    fun isValid(): Boolean

    override fun getMessage(): String = errorMessage()

    override fun getDetail(): String = eventName()

    override fun isRecoverable(): Boolean = false
}
