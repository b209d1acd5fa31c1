package mobile.banking.rest.service

import mobile.banking.session.SessionState

/**
 * Runs only while a session token is present.
 */
internal class SessionCheckCoroutine {

    suspend operator fun invoke() {
        val token = SessionState.accessToken
        // Skips the card-key preload until a session token has been stored.
        if (token.isNullOrEmpty()) return

        LoginSyncLauncher.service.getCardPublicKey()
    }
}
