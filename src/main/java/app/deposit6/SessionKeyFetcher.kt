/*
 * Asks the PreLoginRepository held by a kind-0 DepositRemoteSource for a session key. On a
 * successful reply it stores the key in SessionState and then notifies DialogUtil and RestRequests
 * that the key is ready.
 */
package app.deposit6

import mobile.banking.rest.RestRequests
import mobile.banking.session.SessionState
import mobile.banking.util.DialogUtil
import mobile.banking.viewmodel.getDataOrNull
import mobile.banking.data.common.api.isSuccess
import prelogin.PreLoginRepository

class SessionKeyFetcher(
    private val depositRemoteSource: DepositRemoteSource
) {
    suspend fun fetch() {
        (depositRemoteSource.apiDataSource as PreLoginRepository)
            .getSessionKey(depositRemoteSource.getRequestParams())
            .apply {
                when {
                    this.isSuccess() -> {
                        // A null body or a null key leaves any earlier SessionState.sessionKey in
                        // place.
                        this.getDataOrNull()?.sessionKey?.let {
                            SessionState.sessionKey = it
                        }

                        // Tests the stored key, not the reply, so an earlier non-empty key still
                        // fires both ready callbacks when this reply carried none.
                        if (SessionState.sessionKey.isNotEmpty()) {
                            DialogUtil.onSessionKeyReady()
                            RestRequests.onSessionKeyReady()
                        }
                    }
                }
            }
    }
}
