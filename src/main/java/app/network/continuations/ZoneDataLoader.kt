/*
 * Runs the login call for a LoginStateEvent and emits its mapped DataState. Before the call it
 * sets the session's device-trust flag from a check on the username, then clears the session.
 */
package app.network.continuations

import app.login.event.LoginStateEvent
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import mobile.banking.session.SessionState
import mobile.banking.util.BankingUtils

internal class ZoneDataLoader(
    private val viewModel: ZoneViewModel,
    private val zoneRequest: LoginStateEvent,
) {
    suspend operator fun invoke(scope: FlowCollector<DataState>) {
        val loginRequest = zoneRequest.loginRequest
        // A null username is checked as an empty string.
        if (BankingUtils.isDigestMismatch(loginRequest.username.orEmpty())) {
            SessionState.isDeviceTrusted = true
        } else {
            SessionState.isDeviceTrusted = false
        }
        SessionState.clearSession()
        val loginResponse = viewModel.authRepository.login(viewModel.getHeaders(), loginRequest)
        // The mapper's result is cast, so a result that is not a DataState throws
        // ClassCastException.
        val dataState = with(ResponseMapper(loginResponse, zoneRequest, viewModel, 16)) { map() as DataState }
        scope.emit(dataState)
    }
}
