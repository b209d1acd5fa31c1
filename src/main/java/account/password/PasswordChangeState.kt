package account.password

import loan.event.StateEvent

/**
 * Requests handled by one screen (ChangePasswordConfirmEvent, ChangePasswordValidateInputEvent); each names itself
 * and its error text.
 */
sealed interface PasswordChangeState : StateEvent {
    fun getErrorMessage(): String

    override fun isRecoverable(): Boolean

    val eventName: String

    // As loan.event.StateEvent, which BaseViewModel2's DataState carries: the error text and the event's name.
    override fun getMessage(): String = getErrorMessage()

    override fun getDetail(): String = eventName
}
