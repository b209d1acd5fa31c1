package telronix

/**
 * A failed step of the registration OTP screen: the tag it is keyed by, the message shown, and
 * whether it may be retried.
 */
interface RegisterOtpError {
    val tag: String
    val errorMessage: String
    val isRetryable: Boolean
}
