package telronix

import domain.neo.register.TelroNixVerifyOtpResult

/**
 * Wraps the verification result so callers get it as a RegisterOtpResult.
 */
data class VerifyOTPSuccess(
    val verifyOTPResponse: TelroNixVerifyOtpResult
) : RegisterOtpResult()
