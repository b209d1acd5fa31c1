package mobile.banking.rest.service

import common.dispatch.GenericHandler
import mobile.banking.repository.TokenRepository

/**
 * Calls the token-refresh API to obtain a new token.
 */
internal class RefreshTokenCoroutine(private val holder: GenericHandler) {

    /**
     * The holder must carry a TokenRepository; any other value throws ClassCastException here,
     * before any network call.
     */
    suspend operator fun invoke() = (holder.target as TokenRepository).let { repository ->
        repository.refreshTokenWebService
            .refreshTokenService(repository.getHeaders())
    }
}
