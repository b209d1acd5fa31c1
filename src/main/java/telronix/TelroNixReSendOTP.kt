/*
 * Register-OTP error for a failed code resend, keeping the mobile number and national code; it is
 * marked as not retryable.
 */
package telronix

data class TelroNixReSendOTP(
    val mobileNumber: String?,
    val nationalCode: String?
) : RegisterOtpError {
    override val tag: String
        get() = "TelroNixReSendOTP"
    override val errorMessage: String
        get() = "خطا در ارسال مجدد کد"
    override val isRetryable: Boolean
        get() = false
}
