package crypto

/**
 * A cipher engine source by algorithm name (account.validation.UsernameValidator's role that wraps Tink's
 * EngineWrapper): returns the engine instance for the algorithm or throws when none is available.
 */
interface CipherEngineSource {
    fun getInstance(algorithm: String?): Any?
}
