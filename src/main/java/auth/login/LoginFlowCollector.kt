package auth.login

import app.error.model.LoadingMarker
import app.session.SessionDeps
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.session.SessionState
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeApiCall

/**
 * A single-method interface so the collecting step can be passed around as a lambda.
 */
internal fun interface LoginFlowCollector {
    suspend operator fun invoke(collector: FlowCollector<Any?>)
}

/**
 * Emits the loading marker, runs [CredentialLookup] on the IO dispatcher and emits its result.
 * On success [accountId] is stored in [SessionState] before the result is emitted.
 */
internal fun loginFlowCollector(
    deps: SessionDeps,
    accountId: String,
    token: String,
): LoginFlowCollector =
    LoginFlowCollector { collector ->
        collector.emit(LoadingMarker)
        // Exceptions from the lookup are caught by safeApiCall, so a failure arrives as an
        // unsuccessful result instead of ending the flow.
        val result = safeApiCall(deps.ioDispatcher) {
            CredentialLookup(deps, accountId, token)()
        }
        // The session keeps accountId only after success, and before the emit, so collectors
        // reacting to the result already see it.
        if (result.isSuccess) SessionState.password = accountId
        collector.emit(result)
    }
