package mobile.auth.otp

/**
 * A request of the login screens (submit, code request, code verification): its event name, the
 * message shown when it fails and whether it is a request step (a code is being asked for).
 */
sealed interface LoginIntent {
    fun getEventName(): String

    fun getErrorMessage(): String

    fun isRequestStep(): Boolean
}
