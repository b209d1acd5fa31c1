/*
 * Register-OTP error for a failed code check, keeping the entered code; it is marked as retryable.
 */
package telronix

data class TelroNixVerifyOTP(
    val otp: String?
) : RegisterOtpError {
    override val tag: String
        get() = "TelroNixVerifyOTP"
    override val errorMessage: String
        get() = "خطا در بررسی کد"
    override val isRetryable: Boolean
        get() = true
}
