package mobile.banking.rest.service

import app.auth.RefreshTokenResponseApiEntity
import mobile.banking.repository.TokenRepository

/**
 * The refresh call of [refreshTokenBlock]: the token repository's refresh-token request with its headers, as
 * RefreshTokenCoroutine sends it.
 */
internal suspend fun refreshTokenResult(service: TokenRepository): RefreshTokenResponseApiEntity =
    service.getRefreshTokenSuspend()
