/*
 * Holds the core OTP verification response as a LoginState, with equality and hash code taken from
 * that response only.
 */
package mobile.auth.otp

import mobile.core.model.account.login.otp.VerifyCoreOTPResponseDomainEntity

class VerifyCoreOtpSuccess(
    val verifyCoreOtpResponse: VerifyCoreOTPResponseDomainEntity
) : LoginState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyCoreOtpSuccess) return false

        if (verifyCoreOtpResponse != other.verifyCoreOtpResponse) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals, so equal responses give equal hash codes and instances behave
        // consistently in sets or as keys.
        return verifyCoreOtpResponse.hashCode()
    }

    override fun toString(): String {
        return "VerifyCoreOTPSuccess(verifyCoreOTPResponseDomainEntity=$verifyCoreOtpResponse)"
    }
}
