package cardflow

import app.card.drabeza.ReportFilterResultMapper
import app.error.model.SealedMarker
import calls.SuspendCall
import conversion.AlertCacheStore
import evdevia.GetReportListStateEvent

/**
 * The mapping step of conversion.AlertCacheStore.fetchAndMap (kind 18, the one kind it is made with): the
 * report's outcome becomes the report filter's view state, as the report repository's list flow maps it
 * (ReportFilterResultMapper: loading, the report list, or the error state).
 */
class ReportCall(
    private val outcome: SealedMarker,
    private val event: GetReportListStateEvent,
    private val store: AlertCacheStore,
    private val kind: Int,
) : SuspendCall {

    override suspend fun execute(): Any? = ReportFilterResultMapper(outcome, event).map()
}
