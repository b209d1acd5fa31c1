package account.credential

import loan.event.StateEvent

/**
 * Events of the username change ("AccountCredentialChangeUsernameStateEvent"): ValidateInput and
 * Confirm. key names the event, isError tells whether it reports an error, getErrorMessage is the
 * text shown when it fails.
 */
sealed interface CredentialState : StateEvent {
    val key: String

    fun isError(): Boolean

    fun getErrorMessage(): String

    // As loan.event.StateEvent: the password screen's events name the same third member isRecoverable
    // (validate true, confirm false), which isError is here.
    override fun getMessage(): String = getErrorMessage()

    override fun getDetail(): String = key

    override fun isRecoverable(): Boolean = isError()
}
