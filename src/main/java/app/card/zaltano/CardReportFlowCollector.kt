package app.card.zaltano

import app.deposit.transfer.TaldeTroRepository
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeApiCall

// Emits the loading state first, then the result of the enroll call run on the repository's dispatcher.
internal suspend fun TaldeTroRepository.CardReportFlowCollector(
    source: String,
    collector: FlowCollector<SealedMarker>
) {
    // Loading always goes out before the call starts, so collectors can show progress first.
    collector.emit(LoadingMarker)

    // Runs the call through safeApiCall on the repository's IoDispatcher, so its outcome arrives
    // as a value emitted below.
    val data = safeApiCall(dispatcher) {
        SearchCardAction(source)
    }
    collector.emit(data)
}
