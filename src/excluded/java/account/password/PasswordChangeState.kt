package account.password

/**
 * Requests handled by one screen (ChangePasswordConfirmEvent, ChangePasswordValidateInputEvent); each names itself
 * and its error text.
 */
sealed interface PasswordChangeState {
    fun getErrorMessage(): String

    fun isRecoverable(): Boolean

    val eventName: String
}
