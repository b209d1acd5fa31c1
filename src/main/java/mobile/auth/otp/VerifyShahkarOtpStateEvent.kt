/*
 * A LoginIntent carrying a Shahkar OTP verification request; it names the event, supplies a fixed
 * error message, and is compared and hashed by the request only.
 */
package mobile.auth.otp

import mobile.core.model.account.login.otp.VerifyShahkarOTPRequestDomainEntity

class VerifyShahkarOtpStateEvent(
    val request: VerifyShahkarOTPRequestDomainEntity
) : LoginIntent {
    override fun getEventName(): String {
        return "VerifyShahkarOTP"
    }

    /**
     * False, as for the core verify event; of the events here, only the Shahkar request event
     * returns true.
     */
    override fun isRequestStep(): Boolean {
        return false
    }

    override fun getErrorMessage(): String {
        return "خطا در اعتبارسنجی کد احراز هویت شاهکار"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyShahkarOtpStateEvent) return false

        if (request != other.request) return false

        return true
    }

    override fun hashCode(): Int {
        return request.hashCode()
    }

    override fun toString(): String {
        return "VerifyShahkarOTPStateEvent(verifyShahkarOTPRequestDomainEntity=$request)"
    }
}
