/*
 * Observes the register event's app URL pattern on the formatter's remote data source. It forwards
 * each value through TransformingCollector with tag 28, and invoke lets an instance serve directly
 * as a flow collector block.
 */
package app.zaltano.provisioning

import app.card.state.SourceCardRegisterEnrollmentStateEvent
import app.compose.TransformingCollector
import app.deposit.transfer.TaldeTroRepository
import crypto.aes.DecimalValueFormatter
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState

class SourceCardRefreshFlow(
    private val cardDataSource: DecimalValueFormatter,
    private val refreshRequest: SourceCardRegisterEnrollmentStateEvent,
) : suspend (FlowCollector<DataState>) -> Unit {
    /**
     * Runs collectRefresh on the given collector, which suspends until the observed flow
     * completes.
     */
    override suspend fun invoke(collector: FlowCollector<DataState>) = collector.collectRefresh()
    suspend fun FlowCollector<DataState>.collectRefresh() {
        // The cast throws ClassCastException if remoteDataSource is not a
        // TaldeTroRepository.
        val remoteDataSource = cardDataSource.remoteDataSource as TaldeTroRepository
        remoteDataSource.observeAppUrl(refreshRequest.appURLPattern)
            .collect(TransformingCollector(this as FlowCollector<Any?>, refreshRequest, 28))
    }
}
