package app.continuation3

import app.cache2.CardDataSource
import crypto.aes.DecimalValueFormatter
import mobile.core.model.account.login.otp.VerifyCoreOTPRequestDomainEntity
import app.transfer2.TransferRepository

/** Suspend bridge for [CardDataSource.verifyOtp]. */
suspend fun CardDataSource.verifyOtp(
    loginParam: HashMap<String, Any?>,
    verifyCoreOTPRequest: VerifyCoreOTPRequestDomainEntity,
): Any? {
    // Casts fail with ClassCastException if remoteSource or its api has another runtime type.
    return ((remoteSource as DecimalValueFormatter).api as TransferRepository).verifyCoreOtp(loginParam, verifyCoreOTPRequest)
}
