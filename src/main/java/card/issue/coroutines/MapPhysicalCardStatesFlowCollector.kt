/*
 * Emits LoadingMarker, then runs the card state inquiry for the given card numbers through
 * repository.ioDispatcher.safeApiCall and emits that call's result. A null list is passed on
 * unchanged to the continuation.
 */
package card.issue.coroutines

import app.error.model.LoadingMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeApiCall

class MapPhysicalCardStatesFlowCollector(
    private val repository: IssueCardUseCase,
    private val entities: List<String>?,
) {

    suspend operator fun invoke(collector: FlowCollector<Any>) {

        collector.emit(
            LoadingMarker
        )

        val useCaseResult = repository.ioDispatcher.safeApiCall {
            MapPhysicalCardStatesContinuation(
                repository = repository,
                entities = entities
            ).map()
        }

        collector.emit(useCaseResult)

    }

}
