/*
 * Event for confirming a password change with the new and current passwords; failure gives one
 * fixed message and is not recoverable.
 */
package account.password

data class ChangePasswordConfirmEvent(
    val newPassword: String, val currentPassword: String
) : PasswordChangeState {
    override val eventName: String
        get() = "AccountCredentialChangePasswordStateEvent:" + ChangePasswordConfirmEvent::class.simpleName

    override fun getErrorMessage(): String {
        return "خطا در تغییر رمز عبور"
    }

    override fun isRecoverable(): Boolean {
        return false
    }

    // Printed under the short event name "Confirm"
    override fun toString(): String {
        // Replaces the data-class toString so neither password shows up in printed output.
        return "Confirm(newPassword=****, currentPassword=****)"
    }
}
