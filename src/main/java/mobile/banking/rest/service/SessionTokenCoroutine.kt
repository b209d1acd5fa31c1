/*
 * Runs RefreshTokenCoroutine through safeApiCall on the IO dispatcher and copies the returned
 * token into SessionState.
 */
package mobile.banking.rest.service

import app.auth.RefreshTokenResponseApiEntity
import common.dispatch.GenericHandler
import kotlinx.coroutines.Dispatchers
import mobile.banking.session.SessionState
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.dataOrNull
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeApiCall

/**
 * Refresh access token and persist newly
 * received access-token in the app state.
 */
internal class SessionTokenCoroutine(private val holder: GenericHandler) {

    suspend operator fun invoke() {
        val result = safeApiCall(Dispatchers.IO) {
            RefreshTokenCoroutine(holder)()
        }
        // A failed result, a null response or a token that AppUtils.isMeaningful rejects leaves
        // the current SessionState.accessToken unchanged.
        if (result.isSuccess()) {
            val response = result.dataOrNull() as RefreshTokenResponseApiEntity?
            if (AppUtils.isMeaningful(response?.accessToken)) {
                SessionState.accessToken = response?.accessToken
            }
        }
    }
}
