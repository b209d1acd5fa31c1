package app.card.zaltano

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeApiCall

// Emits the loading state first, then the result of the enroll call run on the repository's dispatcher.
internal suspend fun CardRefreshRepository.CardReportFlowCollector(
    source: String,
    collector: FlowCollector<CardResult<*>>
) {
    // Loading always goes out before the call starts, so collectors can show progress first.
    collector.emit(CardResult.Loading)

    // Runs the call through safeApiCall on the repository's IoDispatcher, so its outcome arrives
    // as a value emitted below.
    val data = safeApiCall(getContext() as CoroutineDispatcher) {
        SearchCardAction(source)
    }
    collector.emit(data)
}
