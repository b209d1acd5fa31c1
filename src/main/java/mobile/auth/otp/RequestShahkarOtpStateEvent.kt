/*
 * A LoginIntent asking for a Shahkar OTP for one mobile number: it gives an event name and a fixed
 * error message, flags itself as a request step, and compares and hashes by the number alone.
 */
package mobile.auth.otp

import app.actions.StringHelpers

class RequestShahkarOtpStateEvent(
    @JvmField
    val mobileNumber: String,
) : LoginIntent {
    override fun getEventName(): String {
        return "RequestShahkarOTP"
    }

    override fun getErrorMessage(): String {
        return "خطا در ارسال کد احراز هویت شاهکار"
    }

    /**
     * True here, while both verify events return false.
     */
    override fun isRequestStep(): Boolean {
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestShahkarOtpStateEvent) return false

        if (mobileNumber != other.mobileNumber) return false

        return true
    }

    override fun hashCode(): Int {
        return mobileNumber.hashCode()
    }

    override fun toString(): String {
        return StringHelpers.joinThreeStrings("RequestShahkarOTPStateEvent(mobileNumber=", mobileNumber, ")")
    }
}
