package crypto

/** The fingerprint key was permanently invalidated (e.g. the device's fingerprints changed). */
class KeyInvalidatedCipherException(message: String?, cause: Throwable? = null) : CipherException(message, cause)
