/*
 * Result of a successful OTP verification, wrapping the domain response entity.
 */
package telronix

import domain.neo.register.TelroNixVerifyOTPResponseDomainEntity

data class VerifyOTPSuccess(
    val verifyOtpResponse: TelroNixVerifyOTPResponseDomainEntity
) : RegisterOtpResult()
