/*
 * Emits LoadingMarker, then runs user creation without a customer through safeApiCall on the
 * repository's dispatcher and emits its return value, loading first.
 */
package account.onboarding

import app.error.model.LoadingMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.safeApiCall

internal suspend fun FlowCollector<Any>.LoadingThenWithoutCustomerCollector(repository: TelroNixRepository) {
    emit(LoadingMarker)
    emit(
        safeApiCall(repository.dispatcher) {
            repository.CreateUserWithoutCustomerCoroutine()
        }
    )
}
