package crypto

/**
 * Thrown when the fingerprint key pair or its cipher cannot be made or used; the message is the
 * text shown to the user.
 */
open class CipherException(message: String?, cause: Throwable? = null) : Exception(message, cause)
