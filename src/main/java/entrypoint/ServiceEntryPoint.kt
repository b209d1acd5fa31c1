package entrypoint

import mobile.banking.repository.TokenRepository

/**
 * Entry point of the singleton component for the token refresh: each call builds a TokenRepository
 * with the refresh-token web service and the post-login API service.
 */
interface ServiceEntryPoint {
    fun createRefreshTokenUseCase(): TokenRepository
}
