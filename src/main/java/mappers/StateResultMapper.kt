package mappers

import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import cardevent.CardListLoaded
import cardevent.FetchStateEvent
import loan.event.DataState

/**
 * The card list fetch's result mapper (issuecard.flow.CardFlowSuspendLambda, ScopedFlowCollector type 0): a result
 * becomes the SuspendResultMapper that maps it for [event], a list to [CardListLoaded], an error or the loading marker
 * as the base mapper does. [kind] is the caller's role number (13), held as given.
 */
class StateResultMapper(private val event: FetchStateEvent, val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? =
        object : SuspendResultMapper<DataState>(result as SealedMarker, event) {
            override suspend fun mapData(data: Any?): DataState? =
                DataState(null, CardListLoaded(data as List<*>), event)
        }
}
