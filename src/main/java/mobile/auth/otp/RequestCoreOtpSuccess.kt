/*
 * Carries a core OTP response as a LoginState; equality and hashing depend only on that response.
 */
package mobile.auth.otp

import mobile.core.model.account.login.otp.CallCoreOTPResponseDomainEntity

class RequestCoreOtpSuccess(
    val callCoreOtpResponse: CallCoreOTPResponseDomainEntity
) : LoginState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestCoreOtpSuccess) return false

        if (callCoreOtpResponse != other.callCoreOtpResponse) return false

        return true
    }

    override fun hashCode(): Int {
        return callCoreOtpResponse.hashCode()
    }

    override fun toString(): String {
        // The printed names use an uppercase OTP and an entity-style field name that differ from
        // the Kotlin declarations.
        return "RequestCoreOTPSuccess(callCoreOTPResponseDomainEntity=$callCoreOtpResponse)"
    }
}
