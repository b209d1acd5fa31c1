package mobile.auth.otp

import loan.event.StateEvent

/**
 * A request of the login screens (submit, code request, code verification): its event name, the
 * message shown when it fails and whether it is a request step (a code is being asked for).
 */
sealed interface LoginIntent : StateEvent {
    fun getEventName(): String

    fun getErrorMessage(): String

    fun isRequestStep(): Boolean
    override fun getMessage(): String = getErrorMessage()
    override fun getDetail(): String = getEventName()
    override fun isRecoverable(): Boolean = isRequestStep()
}
