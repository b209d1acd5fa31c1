/*
 * Emits LoadingMarker, then runs the video comparison through safeApiCall on the repository's
 * dispatcher and emits whatever that call returns, so collectors always see loading before the
 * result.
 */
package account.onboarding

import app.error.model.LoadingMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.safeApiCall

internal suspend fun FlowCollector<Any>.LoadingThenResultCollector(repository: TelroNixRepository) {
    emit(LoadingMarker)
    emit(
        safeApiCall(repository.dispatcher) {
            repository.CompareAuthenticationVideoCoroutine()
        }
    )
}
