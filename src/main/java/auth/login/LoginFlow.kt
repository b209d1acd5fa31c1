package auth.login

import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import app.session.SessionDeps
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeApiCall

/**
 * Emits the loading marker, runs [CredentialStore] on the IO dispatcher and, when that succeeds,
 * runs [AuthKeyReset] there as well. The result of [CredentialStore] is emitted last.
 */
internal class LoginFlow(
    private val deps: SessionDeps,
    private val accountId: String,
    private val token: String,
) {
    suspend operator fun invoke(collector: FlowCollector<SealedMarker>) {
        collector.emit(LoadingMarker)
        // Failures come back as an unsuccessful result instead of a thrown exception.
        val result = safeApiCall(deps.ioDispatcher) {
            CredentialStore(deps, accountId, token)()
        }
        if (result.isSuccess) {
            // The key move runs only when the username change succeeded, because it re-keys
            // storage under the new accountId.
            CoroutineHelper.withDispatcher(deps.ioDispatcher) {
                AuthKeyReset(deps, accountId)()
            }
        }
        // Only the change result is emitted; the outcome of the key move is not reported to the
        // collector.
        collector.emit(result)
    }
}
