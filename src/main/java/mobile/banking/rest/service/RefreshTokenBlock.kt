/*
 * Refreshes the session access token. The refresh call runs through safeApiDataSourceCall on
 * Dispatchers.IO. The returned token is stored in SessionState only when the result is a success
 * and the token has text. Otherwise the current session token stays as it was, and nothing is
 * thrown here.
 */
package mobile.banking.rest.service

import kotlinx.coroutines.Dispatchers

import app.auth.RefreshTokenResponseApiEntity
import mobile.banking.data.common.api.getData
import mobile.banking.data.common.api.isSuccess
import mobile.banking.data.util.safeApiDataSourceCall
import mobile.banking.session.SessionState
import mobile.banking.util.Log
import mobile.banking.util.AppUtils
import mobile.banking.repository.TokenRepository as RefreshTokenService

internal suspend fun refreshTokenBlock(service: RefreshTokenService) {

    val refreshTokenResultDeferred =
        safeApiDataSourceCall(
            dispatcher = Dispatchers.IO,
            apiCall = {
                refreshTokenResult(
                    service = service,
                )
            }
        )

    if (refreshTokenResultDeferred.isSuccess()) {
        // The cast allows null data, which gives a null token and leaves the session unchanged.
        val data = refreshTokenResultDeferred.getData() as RefreshTokenResponseApiEntity?
        if (AppUtils.hasText(data?.accessToken)){
            SessionState.setAccessToken(data?.accessToken)
            Log.e("accessToken", "access token refreshed")
        }
    }
}
