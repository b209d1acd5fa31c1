package app.continuation3

import mobile.core.model.account.login.otp.VerifyCoreOTPRequestDomainEntity
import app.transfer2.TransferRepository

/** Suspend bridge for [CoreOtpUseCase.verifyOtp]. */
@Suppress("UNCHECKED_CAST")
suspend fun CoreOtpUseCase.verifyOtp(
    loginParam: HashMap<String, Any?>,
    verifyCoreOTPRequest: VerifyCoreOTPRequestDomainEntity,
): Any? {
    // Casts fail with ClassCastException if remoteSource has another runtime type.
    return (remoteSource as TransferRepository).verifyCoreOtp(loginParam as HashMap<String, String>, verifyCoreOTPRequest)
}
