package app.card.drabeza

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeApiCall
import app.error.model.LoadingMarker
import app.error.model.SealedMarker

class DrabeZaConfigFlow(private val repository: EvdeViaDepositRepository) {
    // Emits the loading state first, then the wrapped result of the call.
    suspend fun invoke(collector: FlowCollector<SealedMarker>) {
        // Loading is emitted first so the UI reacts before the network call.
        collector.emit(LoadingMarker)
        val marker = safeApiCall(repository.dispatcher) {
            DrabeZaConfigLambda(repository).invoke()
        }
        // The wrapped success or error is cast to SealedMarker before emitting.
        collector.emit(marker as SealedMarker)
    }
}
