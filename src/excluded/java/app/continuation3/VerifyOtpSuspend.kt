package app.continuation3

import crypto.aes.DecimalValueFormatter
import mobile.core.model.account.login.otp.VerifyCoreOTPRequestDomainEntity
import app.transfer2.TransferRepository

/** Suspend bridge for [CoreOtpUseCase.verifyOtp]. */
suspend fun CoreOtpUseCase.verifyOtp(
    loginParam: HashMap<String, Any?>,
    verifyCoreOTPRequest: VerifyCoreOTPRequestDomainEntity,
): Any? {
    // Casts fail with ClassCastException if remoteSource or its api has another runtime type.
    return ((remoteSource as DecimalValueFormatter).api as TransferRepository).verifyCoreOtp(loginParam, verifyCoreOTPRequest)
}
