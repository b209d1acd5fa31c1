package telronix

import loan.event.StateEvent

/**
 * A failed step of the registration OTP screen: the tag it is keyed by, the message shown, and
 * whether it may be retried.
 */
sealed interface RegisterOtpError : StateEvent {
    val tag: String
    val errorMessage: String
    val isRetryable: Boolean
    override fun getMessage(): String = errorMessage
    override fun getDetail(): String = tag
    override fun isRecoverable(): Boolean = isRetryable
}
