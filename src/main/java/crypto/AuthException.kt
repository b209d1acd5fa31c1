package crypto

/**
 * Thrown when the fingerprint key cannot be prepared for authentication (the encrypt cipher fails
 * to initialise); the message is the text shown to the user.
 */
class AuthException(message: String?, cause: Throwable? = null) : Exception(message, cause)
