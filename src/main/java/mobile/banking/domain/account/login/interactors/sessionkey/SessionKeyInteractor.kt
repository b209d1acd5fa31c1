package mobile.banking.domain.account.login.interactors.sessionkey

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import mobile.banking.domain.account.login.api.abstraction.sessionkey.SessionKeyApiDataSource
import mobile.banking.domain.common.BaseInteractor
import mobile.banking.rest.ServiceKind
import mobile.banking.session.SessionState

/**
 * Fetches the session key after a login (the deposit service's headers, as app.deposit6.SessionKeyFetcher
 * sends them) and keeps it in the session.
 */
class SessionKeyInteractor @Inject constructor(
    private val sessionKeyApiDataSource: SessionKeyApiDataSource
) : BaseInteractor() {
    override fun getServiceType(): ServiceKind = ServiceKind.depositService

    /**
     * Blocks until the reply arrives, so OperationAfterSuccessLoginUseCase's later steps run with the
     * key in place; a failed call throws to that caller. A reply without a key leaves the stored one.
     */
    fun getGen1SessionKey() {
        val response = runBlocking { sessionKeyApiDataSource.getSessionKey(getHeaders()) }
        response.serverKey?.let { SessionState.sessionKey = it }
    }
}
