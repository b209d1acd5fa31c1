package auth.login

import app.error.model.SealedMarker
import app.session.SessionDeps

/**
 * Resolves [accountId] and [token] through the secure value store and passes both results to
 * the web caller's `changeUsername` call, returning its result marker.
 */
internal class CredentialStore(
    private val deps: SessionDeps,
    private val accountId: String,
    private val token: String,
) {
    /**
     * Same resolution as the password change, but the resolved values go to changeUsername.
     */
    suspend operator fun invoke(): String? {
        val encKey = deps.secureValues.getLoginPublicKey(accountId)
        val tokenKey = deps.secureValues.getLoginPublicKey(token)
        return deps.webCaller.changeUsername(encKey, tokenKey)
    }
}
