package auth.login

import app.error.model.SealedMarker
import app.session.SessionDeps

/**
 * Resolves [accountId] and [token] through the secure value store and passes both results to
 * the web caller's `changePassword` call, returning its result marker.
 */
internal class CredentialLookup(
    private val deps: SessionDeps,
    private val accountId: String,
    private val token: String,
) {
    /**
     * Both values go through the same resolver; accountId and token are passed in that order to
     * changePassword, so swapping them changes the request.
     */
    suspend operator fun invoke(): String? {
        val encKey = deps.secureValues.getLoginPublicKey(accountId)
        val tokenKey = deps.secureValues.getLoginPublicKey(token)
        return deps.webCaller.changePassword(encKey, tokenKey)
    }
}
