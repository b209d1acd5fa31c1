/*
 * Emits one value, the request mapped with LoadingMarker, without reading any source.
 */
package app.flow

import app.deposit.model2.LannoRaEvent
import app.error.model.LoadingMarker as LoadingErrorResponse
import kotlinx.coroutines.flow.FlowCollector

class LoanRefreshCollector constructor(
    val local: RenlaDorDataSource,
    val request: LannoRaEvent,
) {

    suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(local.mapResult(request, LoadingErrorResponse))
    }

}
