/*
 * A LoginIntent that submits a core OTP verification request, giving an event name and a fixed
 * error message; it compares and hashes by the request alone.
 */
package mobile.auth.otp

import mobile.core.model.account.login.otp.VerifyCoreOTPRequestDomainEntity

class VerifyCoreOtpStateEvent(
    val request: VerifyCoreOTPRequestDomainEntity
) : LoginIntent {
    override fun getEventName(): String {
        return "VerifyCoreOTP"
    }

    override fun getErrorMessage(): String {
        return "خطا در اعتبارسنجی  کد احراز هویت"
    }

    /**
     * False marks this as a verify step, in contrast with the Shahkar request event, which returns
     * true.
     */
    override fun isRequestStep(): Boolean {
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyCoreOtpStateEvent) return false

        if (request != other.request) return false

        return true
    }

    override fun hashCode(): Int {
        return request.hashCode()
    }

    override fun toString(): String {
        return "VerifyCoreOTPStateEvent(verifyCoreOTPRequestDomainEntity=$request)"
    }
}
