package mobile.auth.otp

/**
 * Login intent asking for the core code after the credentials were accepted (the key pair is made
 * and the code requested); it is a request step. One instance serves every submit.
 */
class LoginSubmit private constructor() : LoginIntent {
    override fun getEventName(): String {
        return "RequestCoreOTP"
    }

    override fun getErrorMessage(): String {
        // Persian message shown when this request fails.
        return "خطا در ارسال کد احراز هویت"
    }

    override fun isRequestStep(): Boolean {
        return true
    }

    override fun toString(): String {
        return "RequestCoreOTPStateEvent"
    }

    companion object {
        @JvmField
        val instance = LoginSubmit()
    }
}
