/*
 * Wraps the Shahkar OTP verification response as a LoginState; equality checks identity first,
 * then type, then the response.
 */
package mobile.auth.otp

import mobile.core.model.account.login.otp.VerifyShahkarOTPResponseDomainEntity

class VerifyShahkarOtpSuccess(
    val verifyShahkarOtpResponse: VerifyShahkarOTPResponseDomainEntity
) : LoginState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyShahkarOtpSuccess) return false

        if (verifyShahkarOtpResponse != other.verifyShahkarOtpResponse) return false

        return true
    }

    override fun hashCode(): Int {
        return verifyShahkarOtpResponse.hashCode()
    }

    override fun toString(): String {
        // The label uses an uppercase OTP and an entity-style field name rather than the Kotlin
        // names.
        return "VerifyShahkarOTPSuccess(verifyShahkarOTPResponseDomainEntity=$verifyShahkarOtpResponse)"
    }
}
