package account.credential

/**
 * Confirm step of the username change; it never reports an error, so its message is unused by
 * isError callers.
 */
internal data class Confirm(
    val newUsername: String,
    val password: String,
) : CredentialState {
    // identify this event type
    override val key: String
        get() = "AccountCredentialChangeUsernameStateEvent:" + Confirm::class.simpleName

    // indicates whether this state carries an error
    override fun isError(): Boolean {
        return false
    }

    override fun getErrorMessage() = "خطا در تغییر نام کاربری"
}
