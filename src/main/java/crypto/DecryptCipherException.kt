package crypto

/** The decrypt cipher could not be initialised with the stored private key. */
class DecryptCipherException(message: String?, cause: Throwable? = null) : CipherException(message, cause)
