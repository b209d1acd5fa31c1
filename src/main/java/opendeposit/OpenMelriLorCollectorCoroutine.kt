/*
 * Emits LoadingMarker to the collector first, then loads the deposit configuration through
 * OpenDepositConfigCoroutine inside safeApiCall on the repository's dispatcher and emits that
 * SealedMarker.
 */
package opendeposit

import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeApiCall

internal class OpenMelriLorCollectorCoroutine(
    private val repository: OpenDepositRepository,
) {
    suspend operator fun invoke(collector: FlowCollector<SealedMarker>) {
        collector.emit(LoadingMarker)

        val apiEntity =
            safeApiCall(repository.dispatcher) {
                OpenDepositConfigCoroutine(repository).invoke()
            }

        collector.emit(apiEntity)
    }
}
