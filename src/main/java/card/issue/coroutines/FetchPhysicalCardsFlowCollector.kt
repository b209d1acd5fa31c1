/*
 * Emits LoadingMarker, then fetches the physical card numbers through
 * repository.ioDispatcher.safeApiCall and emits that call's result, so collectors get a loading
 * signal before the card list.
 */
package card.issue.coroutines

import app.error.model.LoadingMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeApiCall

class FetchPhysicalCardsFlowCollector(
    private val repository: IssueCardUseCase,
) {

    suspend operator fun invoke(collector: FlowCollector<Any>) {

        collector.emit(
            LoadingMarker
        )

        val useCaseResult = repository.ioDispatcher.safeApiCall {
            FetchPhysicalCardsContinuation(
                repository = repository
            ).fetch()
        }

        collector.emit(useCaseResult)

    }

}
