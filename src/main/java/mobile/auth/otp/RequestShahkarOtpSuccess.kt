/*
 * Carries a Shahkar OTP call response as a LoginState; two instances are equal, and hash alike,
 * exactly when their responses are equal.
 */
package mobile.auth.otp

import mobile.core.model.account.login.otp.CallShahkarOTPResponseDomainEntity

class RequestShahkarOtpSuccess(
    val callShahkarOtpResponse: CallShahkarOTPResponseDomainEntity
) : LoginState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestShahkarOtpSuccess) return false

        if (callShahkarOtpResponse != other.callShahkarOtpResponse) return false

        return true
    }

    override fun hashCode(): Int {
        return callShahkarOtpResponse.hashCode()
    }

    override fun toString(): String {
        // The printed names differ in case from the Kotlin declarations, as in the other OTP
        // states.
        return "RequestShahkarOTPSuccess(callShahkarOTPResponseDomainEntity=$callShahkarOtpResponse)"
    }
}
