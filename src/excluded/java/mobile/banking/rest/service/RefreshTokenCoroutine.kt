package mobile.banking.rest.service

import common.dispatch.GenericHandler
import app.cheque2.DepositRepository

/**
 * Calls the token-refresh API to obtain a new token.
 */
internal class RefreshTokenCoroutine(private val holder: GenericHandler) {

    /**
     * The holder must carry a DepositRepository; any other value throws ClassCastException here,
     * before any network call.
     */
    suspend operator fun invoke() = (holder.target as DepositRepository).let { repository ->
        repository.refreshTokenWebService
            .refreshTokenService(repository.callKey)
    }
}
