package account.credential

/**
 * Events of the username change ("AccountCredentialChangeUsernameStateEvent"): ValidateInput and
 * Confirm. key names the event, isError tells whether it reports an error, getErrorMessage is the
 * text shown when it fails.
 */
sealed interface CredentialState {
    val key: String

    fun isError(): Boolean

    fun getErrorMessage(): String
}
