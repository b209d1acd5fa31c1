package crypto

/** The fingerprint key has expired, so it can no longer be used. */
class KeyExpiredCipherException(message: String?, cause: Throwable? = null) : CipherException(message, cause)
