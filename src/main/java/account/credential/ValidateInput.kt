package account.credential

/**
 * Input validation state for the username change; it always reports an error, so callers treat it
 * as failed input.
 */
internal data class ValidateInput(
    val newUsername: String,
    val password: String,
    val confirmUsername: String,
) : CredentialState {
    override fun getErrorMessage() = "اطلاعات وارد شده نامعتبر است."

    // identify this event type
    override val key: String
        get() = "AccountCredentialChangeUsernameStateEvent:" + ValidateInput::class.simpleName

    // indicates whether this state carries an error
    override fun isError(): Boolean {
        return true
    }
}
