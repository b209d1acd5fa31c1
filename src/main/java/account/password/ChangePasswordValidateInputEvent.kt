/*
 * Event carrying the three password fields to check before a change; bad input gives one fixed
 * message and, unlike the confirm event, is recoverable.
 */
package account.password

data class ChangePasswordValidateInputEvent(
    val newPassword: String,
    val confirmPassword: String,
    val currentPassword: String
) : PasswordChangeState {
    override val eventName: String
        get() = "AccountCredentialChangePasswordStateEvent:" + ChangePasswordValidateInputEvent::class.simpleName

    override fun getErrorMessage(): String {
        return "اطلاعات وارد شده نامعتبر است."
    }

    override fun isRecoverable(): Boolean {
        return true
    }

    // Printed under the short event name "ValidateInput"
    override fun toString(): String {
        // All three fields are masked, which the generated data-class toString would not do.
        return "ValidateInput(newPassword=****, confirmPassword=****, currentPassword=****)"
    }
}
