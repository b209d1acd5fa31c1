package app.evrabex

/**
 * The body of the registration OTP check (TelroNixWebService.verifyOTP): the code the user typed,
 * digit-normalised by the caller.
 */
data class VerifyOtpRequest(
    val otpCode: String? = null
)
