/*
 * Result of a successful OTP resend, carrying an optional expiry time.
 */
package telronix

data class ResendOTPSuccess(
    val expireTime: Long?
) : RegisterOtpResult()
